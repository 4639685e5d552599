// Stands in for Umeng share's UMShareConfig (com.umeng.socialize): the sign-in options.
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
