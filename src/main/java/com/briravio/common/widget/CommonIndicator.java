/*
 * Page-load progress indicator for the agentwebX5 web view. A theme-red child view fills the
 * indicator and is scaled horizontally from its left edge to show progress. The indicator asks its
 * parent for a full-width layout 2dp tall.
 */
package com.briravio.common.widget;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.briravio.common.R;
import com.briravio.common.utils.DensityUtil;
import com.just.agentwebX5.BaseIndicatorView;

/** Thin page-load progress bar along the top of the web view. */
public class CommonIndicator extends BaseIndicatorView {

    private final View mBar;

    public CommonIndicator(Context context) {
        super(context);
        mBar = new View(context);
        mBar.setBackgroundColor(ContextCompat.getColor(context, R.color.themeRed));
        // A pivot of 0 makes the scale grow from the left edge instead of from the centre.
        mBar.setPivotX(0);
        mBar.setScaleX(0);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void reset() {
        mBar.setScaleX(0);
    }

    @Override
    public void setProgress(int newProgress) {
        // Progress 0–100 maps to a width fraction, e.g. 40 fills 40% of the width.
        mBar.setScaleX(newProgress / 100f);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public LayoutParams offerLayoutParams() {
        // The bar spans the full width at 2dp height, converted to pixels with the view's density.
        return new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 2));
    }
}
