/*
 * Binds QRcodeActivity's view fields by looking up each required id in a source view, throwing if
 * one is missing or has the wrong type. unbind nulls those fields and the target, and a second
 * call throws.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;

public class QRcodeActivity_ViewBinding implements Unbinder {
  private QRcodeActivity target;

  public QRcodeActivity_ViewBinding(QRcodeActivity target) {
    // The default source is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QRcodeActivity_ViewBinding(QRcodeActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivQrcode1 = Utils.findRequiredViewAsType(source, R.id.iv_qrcode1, "field 'ivQrcode1'", ImageView.class);
    target.ivQrcode2 = Utils.findRequiredViewAsType(source, R.id.iv_qrcode2, "field 'ivQrcode2'", ImageView.class);
    target.ivDzGz = Utils.findRequiredViewAsType(source, R.id.iv_dz_gz, "field 'ivDzGz'", ImageView.class);
  }

  @Override
  public void unbind() {
    QRcodeActivity target = this.target;
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvAccount = null;
    target.ivQrcode1 = null;
    target.ivQrcode2 = null;
    target.ivDzGz = null;
  }
}
