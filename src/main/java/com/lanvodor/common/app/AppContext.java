/*
 * The app's Application. It keeps itself when created, so library code without a context of its
 * own reaches the app through getContext. An app's manifest names it, or a subclass of it.
 */
package com.lanvodor.common.app;

import android.app.Application;
import android.content.Context;

public class AppContext extends Application {

    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
