// Stands in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean): the share platforms; toString() is the constant name.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
