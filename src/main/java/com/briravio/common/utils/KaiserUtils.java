package com.briravio.common.utils;

/** Caesar shift: letters move by key within their case (mod 26); other characters stay. */
public class KaiserUtils {

    public static String encrypt(String plain, int key) {
        StringBuilder sb = new StringBuilder(plain.length());
        for (char c : plain.toCharArray()) {
            if (c >= 'a' && c <= 'z') {
                c = (char) ('a' + ((c - 'a' + key) % 26 + 26) % 26);
            } else if (c >= 'A' && c <= 'Z') {
                c = (char) ('A' + ((c - 'A' + key) % 26 + 26) % 26);
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
