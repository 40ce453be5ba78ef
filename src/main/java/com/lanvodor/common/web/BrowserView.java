/*
 * The WebView that WebPageController loads pages into.
 */
package com.lanvodor.common.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BrowserView extends WebView {

    public BrowserView(Context context) {
        super(context);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getUserAgent() {
        return getSettings().getUserAgentString();
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
