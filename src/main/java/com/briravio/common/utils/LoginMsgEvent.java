package com.briravio.common.utils;

/** EventBus event: code 0 = logged in, -1 = logged out. */
public class LoginMsgEvent {

    private int code;

    public LoginMsgEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
