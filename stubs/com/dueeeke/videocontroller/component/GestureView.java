// Stands in for dkplayer's GestureView (com.dueeeke.videocontroller.component): the gesture layer, an empty view here.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;

public class GestureView extends FrameLayout implements IControlComponent {
    public GestureView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
