// Stands in for dkplayer's ErrorView (com.dueeeke.videocontroller.component): the play-error layer, an empty view here.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;

public class ErrorView extends FrameLayout implements IControlComponent {
    public ErrorView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
