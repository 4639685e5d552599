/*
 * Binds LTHDFragment's ten view fields to views found by id in its layout and sets them all to
 * null on unbind. Each lookup goes through findRequiredViewAsType, so a view missing from the
 * layout, or of another class, fails at bind time instead of on first use. unbind may run only
 * once: target is cleared before the fields, so a second call throws.
 */
package com.briravio.tcApp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.MyGridView;
import com.briravio.tcApp.R;

public class LTHDFragment_ViewBinding implements Unbinder {
  private LTHDFragment target;

  @UiThread
  public LTHDFragment_ViewBinding(LTHDFragment target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", MyGridView.class);
    target.llZX = Utils.findRequiredViewAsType(source, R.id.ll_zx, "field 'llZX'", LinearLayout.class);
    target.tvZX = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZX'", TextView.class);
    target.ivIndexZX = Utils.findRequiredViewAsType(source, R.id.iv_inde_zx, "field 'ivIndexZX'", ImageView.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.ivIndexMine = Utils.findRequiredViewAsType(source, R.id.iv_index_mine, "field 'ivIndexMine'", ImageView.class);
    target.ivToFB = Utils.findRequiredViewAsType(source, R.id.iv_to_fb, "field 'ivToFB'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LTHDFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch any bound view, since every field is null until the
    // next bind.
    target.ivBg = null;
    target.ivMiddle = null;
    target.gvType = null;
    target.llZX = null;
    target.tvZX = null;
    target.ivIndexZX = null;
    target.llMine = null;
    target.tvMine = null;
    target.ivIndexMine = null;
    target.ivToFB = null;
  }
}
