/*
 * Shows one video on its own page. actionStart packs a title, a video URL and a cover image URL
 * into the launch intent under PARAM1, PARAM2 and PARAM3, and initView reads those same keys back
 * to set the top bar title, load the cover into the prepare view and start playback. The videoView
 * field ties the lifecycle together: initView assigns it, back presses go to it first, and
 * onDestroy releases it.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 视频播放
 */
public class VideoPlayingActivity extends BaseActivity {
    /**
     * Assigned in initView. onBackPressed and onDestroy use it without a null check, so they rely
     * on initView having run first.
     */
    private VideoView videoView;

    /**
     * These keys must match the ones initView reads. A null argument is stored as is and read back
     * later as null.
     */
    public static void actionStart(Context context, String title, String url, String thumb) {
        Intent intent = new Intent(context, VideoPlayingActivity.class);
        intent.putExtra("PARAM1", title);
        intent.putExtra("PARAM2", url);
        intent.putExtra("PARAM3", thumb);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_playing;
    }

    @Override
    protected void initView() {
        super.initView();
        TopBar topBar = findViewById(R.id.top_bar);
        topBar.setTitle(getIntent().getStringExtra("PARAM1"));
        videoView = findViewById(R.id.video_player);
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        imageLoader.displayImage(getIntent().getStringExtra("PARAM3"), thumb);
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new GestureView(this));
        controller.setCanChangePosition(true);
        videoView.setVideoController(controller);
        videoView.setUrl(getIntent().getStringExtra("PARAM2"));
        // Playback starts right away, without waiting for a tap on the prepare view.
        videoView.start();
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the video view does not consume the back press.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }
}
