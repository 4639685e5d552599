// Stands in for the QQ SDK's Tencent (com.tencent.tauth): takes the privacy-permission answer.
package com.tencent.tauth;

public class Tencent {
    public static void setIsPermissionGranted(boolean granted) {
    }
}
