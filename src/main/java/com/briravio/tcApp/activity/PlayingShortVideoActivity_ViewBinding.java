/*
 * Fills the four views PlayingShortVideoActivity reads through @BindView by looking each id up
 * under a root view, which defaults to the window's decor view. The lookup fails at once if a view
 * is missing or, for the typed ones, of the wrong class. unbind clears them again.
 */
package com.briravio.tcApp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlayingShortVideoActivity_ViewBinding implements Unbinder {
  private PlayingShortVideoActivity target;

  @UiThread
  public PlayingShortVideoActivity_ViewBinding(PlayingShortVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayingShortVideoActivity_ViewBinding(PlayingShortVideoActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    // viewCover is looked up as a plain View, so no type check applies to it.
    target.viewCover = Utils.findRequiredView(source, R.id.view_loading, "field 'viewCover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayingShortVideoActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
    target.topBar = null;
    target.viewCover = null;
  }
}
