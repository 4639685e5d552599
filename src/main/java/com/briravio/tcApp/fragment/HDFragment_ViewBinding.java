/*
 * Connects HDFragment's three view fields to views found by id in the inflated layout, and clears
 * them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.briravio.tcApp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HDFragment_ViewBinding implements Unbinder {
  private HDFragment target;

  @UiThread
  public HDFragment_ViewBinding(HDFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.news_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDFragment target = this.target;
    // A second unbind throws here, because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
