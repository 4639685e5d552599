/*
 * Binds ZTListActivity's top bar from its layout and clears it on unbind.
 */
package com.briravio.tcApp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;

public class ZTListActivity_ViewBinding implements Unbinder {
    private ZTListActivity target;

    public ZTListActivity_ViewBinding(ZTListActivity target) {
        // The activity window's decor view is the root searched when no view is given.
        this(target, target.getWindow().getDecorView());
    }

    public ZTListActivity_ViewBinding(ZTListActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    }

    @Override
    public void unbind() {
        ZTListActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
    }
}
