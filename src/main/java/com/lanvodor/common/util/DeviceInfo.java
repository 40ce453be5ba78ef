/*
 * Reads facts about the device through the app's context.
 */
package com.lanvodor.common.util;

import android.provider.Settings;

import com.lanvodor.common.app.AppContext;

public class DeviceInfo {

    public static String getId() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
