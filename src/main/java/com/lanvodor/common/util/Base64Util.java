/*
 * Encodes request bodies for the backend: Base64 of the UTF-8 bytes, then Base64 of that text.
 */
package com.lanvodor.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Util {

    public static String doubleEncodeBase64(String data) {
        String once = Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return Base64.encodeToString(once.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
