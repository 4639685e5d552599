/*
 * Fills MyWalletActivity's bound fields from its layout and clears them in unbind(). Lookups start
 * at the window's decor view unless a root is given. Each id must be present with the right type,
 * or construction fails. unbind() empties target first, so a second call throws.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvMyPoints = Utils.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tvMyPoints'", TextView.class);
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    target.tvMyDz = Utils.findRequiredViewAsType(source, R.id.tv_my_dz, "field 'tvMyDz'", TextView.class);
    target.ivPointGZ = Utils.findRequiredViewAsType(source, R.id.iv_point_gz, "field 'ivPointGZ'", ImageView.class);
    target.ivDzGZ = Utils.findRequiredViewAsType(source, R.id.iv_dz_gz, "field 'ivDzGZ'", ImageView.class);
    // This id must be a SmartRefreshLayout, because the activity installs its refresh listener on
    // it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is cleared here, so a new binding needs a matching line
    // in both places.
    target.topBar = null;
    target.llPoint = null;
    target.tvMyPoints = null;
    target.llWallet = null;
    target.tvMyDz = null;
    target.ivPointGZ = null;
    target.ivDzGZ = null;
    target.refreshLayout = null;
  }
}
