// Stands in for dkplayer's VodControlView (com.dueeeke.videocontroller.component): the on-demand control bar, an empty view here.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;

public class VodControlView extends FrameLayout implements IControlComponent {
    public VodControlView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
