/*
 * Takes the "referrer" extra from a broadcast, runs it through processReferrer (which leaves it
 * unchanged by default) and stores the result as the session's referrer value.
 */
package com.lanvodor.common.bootstrap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvodor.common.util.LogUtil;

public abstract class ReferrerReceiver extends BroadcastReceiver {

    public static final String REFERRER_KEY = "referrer";

    protected String processReferrer(String ref) {
        return ref;
    }

    protected abstract AppPreferences getSession();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String ref = processReferrer(intent.getExtras().getString(REFERRER_KEY));
            getSession().getReferrer().setValue(ref);
            LogUtil.logWithTag("broadcast received");

        } catch (NullPointerException e) {
            // This is reached when the intent has no extras or the session or its referrer is
            // null, and in that case nothing is stored.
            e.printStackTrace();
        }
    }
}
