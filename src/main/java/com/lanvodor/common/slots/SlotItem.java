/*
 * One symbol on a reel. It carries an int value and shows either that value as text or an image,
 * taken from a drawable resource or loaded from a URL.
 */
package com.lanvodor.common.slots;

import android.support.annotation.DrawableRes;

public class SlotItem {

    private final int value;
    private final int imageResId;
    private final String url;
    private final boolean image;

    public SlotItem(int value) {
        this(value, 0, null, false);
    }

    public SlotItem(int value, @DrawableRes int imageResId) {
        this(value, imageResId, null, true);
    }

    public SlotItem(int value, String url) {
        this(value, 0, url, true);
    }

    private SlotItem(int value, int imageResId, String url, boolean image) {
        this.value = value;
        this.imageResId = imageResId;
        this.url = url;
        this.image = image;
    }

    public int getValue() {
        return value;
    }

    public boolean isImage() {
        return image;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public String getUrl() {
        return url;
    }

    public @DrawableRes int getImageResId() {
        return imageResId;
    }
}
