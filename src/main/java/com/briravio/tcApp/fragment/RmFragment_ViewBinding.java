/*
 * Fills RmFragment's three @BindView fields from the inflated layout and clears them again on
 * unbind. The constructor looks up each id and casts it, and fails with an exception naming the
 * field if the view is missing. unbind may run once; a second call throws because target is
 * already null.
 */
package com.briravio.tcApp.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RmFragment_ViewBinding implements Unbinder {
    private RmFragment target;

    public RmFragment_ViewBinding(RmFragment target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.news_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RmFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so any later unbind call hits the check above.
        this.target = null;

        target.topBar = null;
        target.magicIndicator = null;
        target.viewPager = null;
    }
}
