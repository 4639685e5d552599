// Stands in for RCImageView (com.gcssloop.widget, rclayout): an ImageView that can be clipped to a circle.
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RCImageView extends ImageView {
    private final Path mClip = new Path();
    private boolean mRoundAsCircle;

    /**
     * XML attributes such as round_as_circle are not read here, unlike the library, which applies
     * them.
     */
    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        mRoundAsCircle = roundAsCircle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRoundAsCircle) {
            mClip.reset();
            mClip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            canvas.clipPath(mClip);
        }
        super.onDraw(canvas);
    }
}
