package com.briravio.common.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Written by hand in place of Glide's generated GlideApp (no annotation processor). */
public final class GlideApp {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
