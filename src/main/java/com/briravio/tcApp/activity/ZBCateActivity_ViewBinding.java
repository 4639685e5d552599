/*
 * Binds ZBCateActivity's top bar and category RecyclerView from its layout, and clears both fields
 * on unbind.
 */
package com.briravio.tcApp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;

public class ZBCateActivity_ViewBinding implements Unbinder {
    private ZBCateActivity target;

    public ZBCateActivity_ViewBinding(ZBCateActivity target) {
        // When no view is given, the lookup runs over the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ZBCateActivity_ViewBinding(ZBCateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or has another type, and names the
        // field in its message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
        target.rvLm = Utils.findRequiredViewAsType(source, R.id.rv_lm, "field 'rvLm'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZBCateActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.rvLm = null;
    }
}
