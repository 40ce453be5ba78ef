package com.lanvodor.common.bootstrap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.lanvodor.common.app.AppContext;
import com.lanvodor.common.model.Identifiable;
import com.lanvodor.common.web.BrowserView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Config(application = AppContext.class)
@RunWith(RobolectricTestRunner.class)
public class BootstrapTest {

    private final Context context = AppContext.getContext();

    private static LocaleGate gate(boolean forced, boolean enabled, List<String> countries, List<Locale> locales) {
        return new LocaleGate() {
            protected boolean isEnabled() { return enabled; }
            protected boolean isForced() { return forced; }
            protected List<String> getSupportedCountries() { return countries; }
            protected List<Locale> getSupportedLocales() { return locales; }
        };
    }

    @Test
    public void localeGateChecksSimCountryAndLanguage() {
        List<Locale> here = Collections.singletonList(Locale.getDefault());
        List<String> countries = Arrays.asList("de", "US");
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        shadowOf(telephony).setSimCountryIso("");
        assertTrue(gate(true, true, countries, here).isAllowed());
        assertFalse(gate(true, false, countries, here).isAllowed());
        assertTrue(gate(false, true, null, here).isAllowed());

        shadowOf(telephony).setSimCountryIso("us");
        assertTrue(gate(false, true, countries, here).isAllowed());
        assertFalse(gate(false, true, Collections.singletonList("fr"), here).isAllowed());
        assertFalse(gate(false, true, countries, Collections.singletonList(new Locale("zz"))).isAllowed());
        assertTrue(gate(false, true, countries, null).isAllowed());
    }

    private static class SessionReceiver extends ReferrerReceiver {
        protected AppPreferences getSession() {
            return new AppPreferences(AppContext.getContext());
        }
    }

    @Test
    public void referrerBroadcastIsStoredInSession() {
        new SessionReceiver().onReceive(context, new Intent());
        assertNull(new AppPreferences(context).getReferrer().getValue());

        new SessionReceiver().onReceive(context, new Intent().putExtra("referrer", "utm_source=ad"));
        assertEquals("utm_source=ad", new AppPreferences(context).getReferrer().getValue());
    }

    @Test
    public void loadPageBuildsUrlWithReferrerParamsAndClickId() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
        AppPreferences session = new AppPreferences(context);
        WebPageController controller = new WebPageController(session, new DeviceIdProvider() { });
        BrowserView browser = new BrowserView(context);
        Map<String, String> headers = Collections.singletonMap("X-Token", "t1");

        controller.loadPage(browser, "https://site.test/p", false, true, false, headers);
        ShadowWebView shadow = shadowOf(browser);
        assertEquals("https://site.test/p?subaffid=organic", shadow.getLastLoadedUrl());
        assertEquals(headers, shadow.getLastAdditionalHttpHeaders());

        session.getReferrer().setValue("partner7");
        controller.setReferralParams("refCode=R1");
        controller.loadPage(browser, "https://site.test/p?a=1", false, true, true, headers);
        String url = shadow.getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://site.test/p?a=1&subaffid=partner7&refCode=R1&"));
        assertTrue(url, url.contains("&affdata[click_id]=dev42&clickid=dev42"));
        assertFalse(url, url.endsWith("&"));

        controller.setReferralParams("refCode=");
        controller.loadPage(browser, "https://site.test/p", false, false, false, headers);
        assertEquals("https://site.test/p?", shadow.getLastLoadedUrl());
    }

    @Test
    public void redirectRoutesLinksAndErrorPageIsEscaped() {
        WebPageController controller = new WebPageController(new AppPreferences(context), new DeviceIdProvider() { });
        BrowserView browser = new BrowserView(context);
        controller.loadPage(browser, "https://site.test/", false, false, false, Collections.emptyMap());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity started = shadowOf(activity);

        controller.redirect("mailto:help@site.test", activity);
        Intent chooser = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"help@site.test"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        controller.redirect("tel:+123", activity);
        Intent dial = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+123", dial.getDataString());

        controller.redirect("https://t.me/group", activity);
        Intent view = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://t.me/group", view.getDataString());

        ShadowWebView shadow = shadowOf(browser);
        controller.redirect("https://site.test/a", activity);
        assertEquals("https://site.test/a", shadow.getLastLoadedUrl());
        assertEquals(Collections.emptyMap(), shadow.getLastAdditionalHttpHeaders());
        controller.redirect("https://site.test/b", activity);
        assertEquals("https://site.test/b", shadow.getLastLoadedUrl());
        assertEquals(Collections.singletonMap("Referer", "https://site.test/a"), shadow.getLastAdditionalHttpHeaders());
        assertNull(started.getNextStartedActivity());

        controller.showConnectionError("-2", "<host & lookup>");
        String page = shadow.getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Connection error: -2<br/><br/>&lt;host &amp; lookup&gt;"));
    }

    private static class Item implements Identifiable {
        private final int id;

        Item(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    @Test
    public void registryFindsFirstItemById() {
        Item first = new Item(2);
        ItemRegistry<Item> registry = new ItemRegistry<Item>() {
            protected void registerItems() {
                addItem(new Item(1));
                addItem(first);
                addItem(new Item(2));
            }
        };
        assertSame(first, registry.findById(2));
        assertNull(registry.findById(3));
    }
}
