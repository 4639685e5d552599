// Stands in for dkplayer's CompleteView (com.dueeeke.videocontroller.component): the play-completed layer, an empty view here.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;

public class CompleteView extends FrameLayout implements IControlComponent {
    public CompleteView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
