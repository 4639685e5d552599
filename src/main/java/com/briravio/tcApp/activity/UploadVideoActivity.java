/*
 * Turns UploadPaiKeActivity into the video form by returning true from isVideo; actionStar passes
 * no PARAM1, so picture mode stays off.
 */
package com.briravio.tcApp.activity;

import android.content.Context;

import com.briravio.common.utils.ActivityUtils;

/**
 * 发布视频: UploadPaiKeActivity with one video and its cover.
 */
public class UploadVideoActivity extends UploadPaiKeActivity {

    public static void actionStar(Context context) {
        ActivityUtils.startActivity(context, UploadVideoActivity.class);
    }

    @Override
    protected boolean isVideo() {
        return true;
    }
}
