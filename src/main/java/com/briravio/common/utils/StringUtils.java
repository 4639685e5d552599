package com.briravio.common.utils;

public class StringUtils {

    /** null or "", no trim. */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** 6 to 16 characters, letters and digits only, with at least one of each. */
    public static boolean checkPasswordSecurity(String password) {
        return password != null && password.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}");
    }
}
