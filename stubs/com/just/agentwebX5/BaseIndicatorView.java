// Stands in for AgentWebX5's BaseIndicatorView (com.just.agentwebX5): the progress view the builder's customProgress takes.
package com.just.agentwebX5;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseIndicatorView extends FrameLayout {
    public BaseIndicatorView(Context context) {
        super(context);
    }

    public abstract void reset();

    public abstract void setProgress(int newProgress);

    public abstract void show();

    public abstract void hide();

    public abstract LayoutParams offerLayoutParams();
}
