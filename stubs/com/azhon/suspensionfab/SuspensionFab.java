// Stands in for SuspensionFab (com.azhon.suspensionfab): a "+" button that opens a column of tagged buttons; a tap on one reports its tag.
package com.azhon.suspensionfab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SuspensionFab extends LinearLayout {
    private final FloatingActionButton mMainFab;
    private OnFabClickListener mListener;
    private boolean mExpanded;

    public SuspensionFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMainFab = new FloatingActionButton(context);
        mMainFab.setImageResource(android.R.drawable.ic_input_add);
        mMainFab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(!mExpanded);
            }
        });
        addView(mMainFab);
    }

    /** Adds the menu buttons above the "+" button, hidden until it is tapped. */
    public void addFab(FabAttributes... attributes) {
        for (FabAttributes attr : attributes) {
            final FloatingActionButton fab = new FloatingActionButton(getContext());
            fab.setSize(FloatingActionButton.SIZE_MINI);
            fab.setImageDrawable(attr.src);
            fab.setTag(attr.tag);
            fab.setVisibility(mExpanded ? VISIBLE : GONE);
            fab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setExpanded(false);
                    if (mListener != null) {
                        mListener.onFabClick(fab, fab.getTag());
                    }
                }
            });
            addView(fab, getChildCount() - 1);
        }
    }

    public void setFabClickListener(OnFabClickListener listener) {
        mListener = listener;
    }

    private void setExpanded(boolean expanded) {
        mExpanded = expanded;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mMainFab) {
                child.setVisibility(expanded ? VISIBLE : GONE);
            }
        }
    }
}
