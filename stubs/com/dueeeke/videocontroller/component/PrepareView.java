// Stands in for dkplayer's PrepareView (com.dueeeke.videocontroller.component): the cover layer with its thumb ImageView.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.briravio.tcApp.R;
import com.dueeeke.videoplayer.controller.IControlComponent;

public class PrepareView extends FrameLayout implements IControlComponent {
    public PrepareView(Context context) {
        super(context);
        // Only the thumb is built here, unlike the library's view, which also has a start button
        // and a loading indicator.
        ImageView thumb = new ImageView(context);
        thumb.setId(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public View getView() {
        return this;
    }
}
