package com.briravio.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Shows the seconds left on the view; at the end restores its text and enables it again. */
public class MyCountDownTimer extends CountDownTimer {

    private final TextView mView;
    private final CharSequence mText;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        mView = view;
        mText = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mView.setText(mText);
        mView.setEnabled(true);
    }
}
