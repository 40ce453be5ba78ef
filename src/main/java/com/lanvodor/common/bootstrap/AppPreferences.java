/*
 * The app's stored session, kept in SharedPreferences, so a new AppPreferences reads what an
 * earlier one stored. It holds the install referrer.
 */
package com.lanvodor.common.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private final SharedPreferences preferences;
    private final Referrer referrer = new Referrer();

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public Referrer getReferrer() {
        return referrer;
    }

    public class Referrer {

        public String getValue() {
            return preferences.getString(ReferrerReceiver.REFERRER_KEY, null);
        }

        public void setValue(String value) {
            preferences.edit().putString(ReferrerReceiver.REFERRER_KEY, value).apply();
        }
    }
}
