/*
 * Decides whether the device passes a country and language check. isAllowed returns true at once
 * when both isForced and isEnabled hold. Otherwise the SIM country must be in the supported
 * countries and the default language must match a supported locale. A subclass that returns null
 * for either list turns that check off.
 */
package com.lanvodor.common.bootstrap;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lanvodor.common.app.AppContext;

import java.util.List;
import java.util.Locale;

public abstract class LocaleGate {

    protected abstract boolean isEnabled();

    protected abstract boolean isForced();

    protected abstract List<String> getSupportedCountries();

    protected abstract List<Locale> getSupportedLocales();

    private List<Locale> supportedLocales = getSupportedLocales();
    private List<String> supportedCountries = getSupportedCountries();

    public boolean isAllowed() {
        if (isForced() && isEnabled()) return true;
        //定位国家
        return isCountryAllowed() && isLanguageAllowed();
    }

    public boolean isCountryAllowed() {
        if (getSupportedCountries() == null) return true;

        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String simCountryIso = telephonyManager.getSimCountryIso();
            // An empty SIM country, as when no SIM is present, fails the check.
            if (simCountryIso.length() == 0) {
                return false;
            }
            for (int i = 0; i < supportedCountries.size(); i++) {
                String country = supportedCountries.get(i);
                // The match ignores case, so "US" matches "us".
                if (simCountryIso.equalsIgnoreCase(country)) {
                    return true;
                }
            }
        } catch (NullPointerException e) {
            // no telephony service or SIM country: treated as not allowed
        }
        return false;
    }

    public boolean isLanguageAllowed() {
        if (getSupportedLocales() == null) return true;
        String language = Locale.getDefault().getLanguage();
        for (int i = 0; i < supportedLocales.size(); i++) {
            Locale locale = supportedLocales.get(i);
            // Uses a substring match rather than equality; for example, a default language of "en"
            // passes for Locale.US, whose language is "en".
            if (language.contains(locale.getLanguage())) {
                return true;
            }
        }
        return false;
    }

}
