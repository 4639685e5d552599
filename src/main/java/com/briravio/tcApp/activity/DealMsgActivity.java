/*
 * Handles a push-notification click through the Umeng base class and logs the message's "body"
 * extra under this class's name.
 */
package com.briravio.tcApp.activity;

import android.content.Intent;
import android.util.Log;

import com.umeng.message.UmengNotifyClickActivity;

public class DealMsgActivity extends UmengNotifyClickActivity {
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String message = intent.getStringExtra("body");
        Log.i("DealMsgActivity", message);
    }
}
