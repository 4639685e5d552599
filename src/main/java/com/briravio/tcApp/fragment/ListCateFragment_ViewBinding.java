/*
 * Looks up the three views in a fragment's inflated layout and assigns them to its fields, then
 * clears those fields again when unbound.
 */
package com.briravio.tcApp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.tcApp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ListCateFragment_ViewBinding implements Unbinder {
    private ListCateFragment target;

    /**
     * Each lookup is a required view, so a missing id or wrong type fails here instead of leaving
     * a null field.
     */
    public ListCateFragment_ViewBinding(ListCateFragment target, View source) {
        this.target = target;

        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.news_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ListCateFragment target = this.target;
        // A second unbind call throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAdd = null;
        target.magicIndicator = null;
        target.viewPager = null;
    }
}
