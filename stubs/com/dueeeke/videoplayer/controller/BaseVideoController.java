// Stands in for dkplayer's BaseVideoController (com.dueeeke.videoplayer.controller): a layer holding the control components.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {
    public BaseVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addView(component.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * This is empty here; in dkplayer it turns on sensor-driven rotation into and out of full
     * screen.
     */
    public void setEnableOrientation(boolean enableOrientation) {
    }
}
