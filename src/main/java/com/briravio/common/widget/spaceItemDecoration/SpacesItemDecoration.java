/*
 * Computes each item's offsets from the layout manager type and the item's adapter position. The
 * outer edges and the gaps between items share one spacing per axis.
 */
package com.briravio.common.widget.spaceItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing in px around and between items: leftRight horizontally, topBottom vertically.
 * Handles vertical and horizontal LinearLayoutManager and (vertical) GridLayoutManager.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;
    private final int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first; otherwise
        // grids would take a linear branch.
        if (lm instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) lm).getSpanCount();
            // Taking the column as position % span matches the layout only when every item takes
            // one span.
            int column = position % span;
            // Each item's left and right shares add up to leftRight, which keeps column widths
            // equal. For example, span 3 and leftRight 30 give (30,10), (20,20) and (10,30): each
            // inner gap is 30 and both edges are 30.
            outRect.left = leftRight - column * leftRight / span;
            outRect.right = (column + 1) * leftRight / span;
            // Only the first row gets a top offset and every row a bottom one, so both the top
            // edge and the gaps between rows are topBottom.
            outRect.top = position < span ? topBottom : 0;
            outRect.bottom = topBottom;
        } else if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = leftRight;
            // Every item gets a left offset and only the last a right one, giving leftRight
            // between items and at both ends.
            outRect.right = last ? leftRight : 0;
            outRect.top = topBottom;
            outRect.bottom = topBottom;
        } else {
            outRect.left = leftRight;
            outRect.right = leftRight;
            outRect.top = topBottom;
            // Every item gets a top offset and only the last a bottom one, giving topBottom
            // between items and at both ends.
            outRect.bottom = last ? topBottom : 0;
        }
    }
}
