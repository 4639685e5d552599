/*
 * A ClickableSpan that sends taps to an optional ClickView and, when isColor is true, draws its
 * text in a fixed red.
 */
package com.briravio.tcApp.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class Clickable extends ClickableSpan {
    private boolean isColor;
    private ClickView clickView;

    public Clickable(ClickView clickView, boolean isColor) {
        this.clickView = clickView;
        this.isColor = isColor;
    }

    @Override
    public void onClick(View widget) {
        if (clickView != null) {
            clickView.toClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is not called, so no default link color or underline is applied;
        // with isColor false the text keeps its normal paint.
        if (isColor) {
            ds.setColor(Color.parseColor("#e50303"));
        }
    }

    public interface ClickView {
        void toClick();
    }
}
