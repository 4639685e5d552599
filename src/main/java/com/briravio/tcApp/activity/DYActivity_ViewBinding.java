/*
 * Binds DYActivity's ivClose field to the R.id.iv_close ImageView through ButterKnife and clears
 * it again on unbind.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.tcApp.R;

public class DYActivity_ViewBinding implements Unbinder {
  private DYActivity target;

  @UiThread
  public DYActivity_ViewBinding(DYActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DYActivity_ViewBinding(DYActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not an ImageView.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DYActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
  }
}
