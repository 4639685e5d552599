/*
 * Connects AboutActivity's injected views and its long-press handler to the inflated layout, then
 * detaches them again on unbind.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view7f09013e;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'onClick'");
    target.mIvQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    // The view is kept so that unbind can remove the long-click listener it was given.
    view7f09013e = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onClick();
        // Returning true marks the long press as handled.
        return true;
      }
    });
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrCode = null;
    target.mTopBar = null;

    view7f09013e.setOnLongClickListener(null);
    view7f09013e = null;
  }
}
