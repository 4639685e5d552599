/*
 * Binds PointsDetailActivity's view fields by looking up each id in a source view and casting it
 * to the field's type. unbind clears those fields and the stored target, and it may run only once.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointsDetailActivity_ViewBinding implements Unbinder {
  private PointsDetailActivity target;

  public PointsDetailActivity_ViewBinding(PointsDetailActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PointsDetailActivity_ViewBinding(PointsDetailActivity target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing from the source or the view has another
    // type, so every id listed here must exist in the layout.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvAllPoints = Utils.findRequiredViewAsType(source, R.id.tv_all_points, "field 'tvAllPoints'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvData'", RecyclerView.class);
    target.ivPointGz = Utils.findRequiredViewAsType(source, R.id.iv_point_gz, "field 'ivPointGz'", ImageView.class);
  }

  @Override
  public void unbind() {
    PointsDetailActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivBg = null;
    target.tvAllPoints = null;
    target.refreshLayout = null;
    target.rvData = null;
    target.ivPointGz = null;
  }
}
