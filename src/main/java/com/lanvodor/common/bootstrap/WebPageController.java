/*
 * Loads pages into a BrowserView and routes links that leave it. loadPage builds the final URL
 * from the base URL, the stored referrer as the affiliate value, optional referral params and an
 * optional device-based click id, then saves the browser and URL and loads them with the given
 * headers. redirect sends mail, phone and listed external links to other apps, and loads
 * everything else in the same browser with the previous redirect URL as Referer.
 * showConnectionError renders an inline error page. The browser is set only in loadPage, so
 * loadPage must run before redirect or showConnectionError.
 */
package com.lanvodor.common.bootstrap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lanvodor.common.app.AppStorage;
import com.lanvodor.common.util.LogUtil;
import com.lanvodor.common.web.BrowserView;

import java.util.HashMap;
import java.util.Map;

public class WebPageController {

    private static String sessionParam = "PHPSESSID";
    private static String refParam = "refCode";
    private static String affiliateParam = "subaffid";

    private static final String clickIdParam = "affdata[click_id]";
    private static final String clickIdKeyParam = "clickid";

    private BrowserView browser;
    private String url;
    private Map<String, String> headers;
    private String referralParams;
    private AppStorage storage;
    private boolean keepHistory;

    private String referer;

    private final AppPreferences session;
    private DeviceIdProvider deviceIds;

    public WebPageController(AppPreferences session, DeviceIdProvider deviceIds) {

        this.session = session;
        this.deviceIds = deviceIds;
    }

    private void update() {
        LogUtil.logWithTag(LogUtil.WEB_TAG, "load url", url);
        LogUtil.logWithTag(LogUtil.WEB_TAG, "load agent", browser.getUserAgent());
        browser.loadUrl(url, headers);
    }

    public String getReferralParams() {
        return referralParams;
    }

    public void setReferralParams(String referralParams) {
        this.referralParams = referralParams;
    }

    public void loadPage(BrowserView browser, String url, boolean keepHistory, boolean showId, boolean showClickId, Map<String, String> headers) {
        this.headers = headers;
        StringBuilder result = new StringBuilder(url);
        if (showId) {
            String refOrganic = session.getReferrer().getValue();
            // A null or empty stored referrer falls back to "organic".
            if (refOrganic == null) {
                refOrganic = "organic";
            }
            if (refOrganic.length() == 0) {
                refOrganic = "organic";
            }
            if (!result.toString().endsWith("=")) {

                if (!result.toString().endsWith("&") && !result.toString().endsWith("?")) {
                    if (!result.toString().contains("?")) {
                        result.append("?");
                    } else {
                        result.append("&");
                    }
                }
                result.append(affiliateParam);
                result.append("=");
            }
            result.append(refOrganic);


        } else {
            if (!result.toString().contains("?")) {
                result.append("?");
            }
        }

        if (!result.toString().endsWith("&")) {
            result.append("&");
        }

        if (referralParams != null) {
            // A bare "refCode=" with no value is left out.
            if (!referralParams.equals(refParam + "=")) {
                result.append(getReferralParams());
            }
        }
        if (showClickId) {
            if (!result.toString().endsWith("&")) {
                result.append("&");
            }
            String clickId = deviceIds.getDeviceId();
            result.append(clickIdParam)
                    .append("=")
                    .append(clickId);
            result.append("&");
            result.append(clickIdKeyParam)
                    .append("=")
                    .append(clickId);

        }

        // Removes one trailing "&" left by the steps above.
        if (result.toString().endsWith("&")) {
            result.deleteCharAt(result.length() - 1);
        }

        this.url = result.toString();

        this.browser = browser;
        this.keepHistory = keepHistory;

        LogUtil.logWithTag("slot-web : load agent33 ", browser.getUserAgent());

        update();
    }

    public void redirect(String url, Activity activity) {
        LogUtil.logValues(LogUtil.WEB_TAG, "/*/* load redirect", url);
        LogUtil.logWithTag(LogUtil.WEB_TAG, "load agent", browser.getUserAgent());

        Intent intent;
        if (url.startsWith("mailto")) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            // The "mailto:" prefix is removed, leaving just the address for EXTRA_EMAIL.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{url.replace("mailto:", "")});
            activity.startActivity(Intent.createChooser(intent, "Mail to Support"));
        } else if (url.startsWith("tel:")) {
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } else if (url.startsWith("https://t.me") || url.startsWith("https://invite.viber.com") || url.startsWith("https://www.instagram.com") || url.startsWith("https://vk.com") || url.contains("rm_reg")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } else {
            Map<String, String> headers = new HashMap<>();
            if (referer != null) {
                headers.put("Referer", referer);
            }
            browser.loadUrl(url, headers);

            // Each in-browser redirect becomes the Referer for the next one, and the first
            // redirect gets no Referer.
            referer = url;
        }
    }

    public void showConnectionError(String errorCode, String description) {
        LogUtil.logWithTag(LogUtil.WEB_TAG, "load agent", browser.getUserAgent());
        LogUtil.logWithTag(LogUtil.WEB_TAG, errorCode, description);
        // Both values are HTML-escaped, and String.valueOf turns null into the text "null".
        String html = "<html><body><div align=\"center\" >Connection error: " + TextUtils.htmlEncode(String.valueOf(errorCode)) + "<br/><br/>" + TextUtils.htmlEncode(String.valueOf(description)) + "</div></body>";
        browser.loadHtml(html);
    }

    public AppPreferences getSession() {

        return session;
    }
}
