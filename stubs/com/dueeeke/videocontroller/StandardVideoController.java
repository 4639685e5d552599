// Stands in for dkplayer's StandardVideoController (com.dueeeke.videocontroller): the plain controller layer.
package com.dueeeke.videocontroller;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController {
    public StandardVideoController(Context context) {
        super(context);
    }

    public void setCanChangePosition(boolean canChangePosition) {
    }
}
