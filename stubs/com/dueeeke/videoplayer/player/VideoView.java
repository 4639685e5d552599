// Stands in for dkplayer's VideoView (com.dueeeke.videoplayer.player): keeps the URL and play state, decodes nothing.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class VideoView extends FrameLayout {
    private BaseVideoController controller;
    private String url;
    private boolean playing;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * This only sets the flag; the library's start creates a player, prepares the URL and begins
     * playback.
     */
    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }

    public void release() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Nothing here goes full screen, so back is never consumed. */
    public boolean onBackPressed() {
        return false;
    }
}
