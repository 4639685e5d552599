/*
 * Binds the three views the scan screen needs, a top bar, a ZXing scanner view and an image, from
 * the activity's layout into its fields, and clears them again on unbind.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;

public class QRScanActivity_ViewBinding implements Unbinder {
  private QRScanActivity target;

  @UiThread
  public QRScanActivity_ViewBinding(QRScanActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRScanActivity_ViewBinding(QRScanActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is absent or the view is not of the given
    // class; the quoted field name appears in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.scanView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'scanView'", ZXingView.class);
    target.ivSDT = Utils.findRequiredViewAsType(source, R.id.iv_sdt, "field 'ivSDT'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRScanActivity target = this.target;
    // A second unbind fails loudly rather than silently nulling fields of an activity that is no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.scanView = null;
    target.ivSDT = null;
  }
}
