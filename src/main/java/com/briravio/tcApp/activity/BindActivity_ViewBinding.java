/*
 * Connects BindActivity's top bar, two input fields and captcha button to the inflated layout, and
 * sends clicks from both the captcha button and the bind button to the activity's single onClick,
 * which switches on the view id. Each clickable view is kept in a field so unbind can detach its
 * listener. Unbind nulls every injected field and throws if it is called twice.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  private View view7f0902e6;

  private View view7f090063;

  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtMobile'", EditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    // The captcha button is both an injected field and a click source, so it is looked up once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'mTvGetCaptcha' and method 'onClick'");
    target.mTvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'mTvGetCaptcha'", TextView.class);
    view7f0902e6 = view;
    // Butter Knife's debouncing listener drops further clicks that arrive while a click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bind button only routes clicks; it has no field, so the view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onClick'");
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtMobile = null;
    target.mEtCaptcha = null;
    target.mTvGetCaptcha = null;

    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
  }
}
