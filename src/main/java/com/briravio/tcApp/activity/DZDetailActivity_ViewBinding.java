/*
 * Ties each view field of DZDetailActivity to the view with the matching id under a root view and
 * clears the fields on unbind. The field fl is looked up by the id ll and cast to FrameLayout.
 * Each lookup passes a field description, which the lookup helper uses in its error when a view is
 * missing or has another type.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DZDetailActivity_ViewBinding implements Unbinder {
  private DZDetailActivity target;

  public DZDetailActivity_ViewBinding(DZDetailActivity target) {
    // With no root given, the lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DZDetailActivity_ViewBinding(DZDetailActivity target, View source) {
    this.target = target;

    // All nine lookups are required, so a layout lacking any of these ids fails here rather than
    // leaving a null field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvAllDz = Utils.findRequiredViewAsType(source, R.id.tv_all_dz, "field 'tvAllDz'", TextView.class);
    target.ivDzGz = Utils.findRequiredViewAsType(source, R.id.iv_dz_gz, "field 'ivDzGz'", ImageView.class);
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rvCate'", RecyclerView.class);
    target.llCate = Utils.findRequiredViewAsType(source, R.id.ll_cate, "field 'llCate'", LinearLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'fl'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DZDetailActivity target = this.target;
    // A repeated unbind fails, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the clearing below can only happen once.
    this.target = null;

    target.topBar = null;
    target.ivBg = null;
    target.tvAllDz = null;
    target.ivDzGz = null;
    target.rvCate = null;
    target.llCate = null;
    target.fl = null;
    target.refreshLayout = null;
    target.rvRecord = null;
  }
}
