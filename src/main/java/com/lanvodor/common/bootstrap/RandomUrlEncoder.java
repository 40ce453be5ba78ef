/*
 * Builds the query of a signed backend request. Parameter names are padded with random lowercase
 * letters, so they change from one request to the next: the reader finds the action by the last
 * letter of the one name without a value, and each value by the first letter of its name.
 */
package com.lanvodor.common.bootstrap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

public class RandomUrlEncoder {

    private final Random random = new Random();

    private String randomLetters() {
        StringBuilder letters = new StringBuilder();
        int count = 3 + random.nextInt(4);
        for (int i = 0; i < count; i++) {
            letters.append((char) ('a' + random.nextInt(26)));
        }
        return letters.toString();
    }

    public String suffixedParam(String letter) {
        return randomLetters() + letter;
    }

    public String prefixedParam(String letter, String value) {
        try {
            return letter + randomLetters() + "=" + URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives a URL relative to the service's base URL: "?" and the params joined with "&", in the
     * order given.
     */
    public String encode(String... params) {
        return "?" + String.join("&", params);
    }
}
