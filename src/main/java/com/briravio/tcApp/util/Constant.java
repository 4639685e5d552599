package com.briravio.tcApp.util;

public class Constant {
    /**
     * Set when MainActivity starts; a detail page opened without it starts MainActivity on back.
     */
    public static boolean IS_MAIN_ACTIVITY_OPEN = false;
}
