/*
 * One row for ImageTextAdapter: a text and the drawable resource of its icon.
 */
package com.lanvodor.common.model;

import android.support.annotation.DrawableRes;

public class ImageTextItem {

    private final String text;
    private final int iconRes;

    public ImageTextItem(String text, @DrawableRes int iconRes) {
        this.text = text;
        this.iconRes = iconRes;
    }

    public String getText() {
        return text;
    }

    public @DrawableRes int getIconRes() {
        return iconRes;
    }
}
