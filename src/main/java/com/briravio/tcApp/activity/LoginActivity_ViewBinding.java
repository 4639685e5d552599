/*
 * Connects LoginActivity to its layout: the constructor finds the top bar and both text fields and
 * stores them into the activity's fields. It also attaches click listeners to five views, and each
 * click calls the activity's onClick. unbind reverses this once: it clears those fields, removes
 * the listeners and drops the view references, and a second call throws.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind checks this to refuse a second call.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View viewBtnLogin;

  private View viewTvRegister;

  private View viewTvForgetPassword;

  private View viewIvLoginWechat;

  private View viewIvLoginQq;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type throws at once, and the text naming the field
    // goes into that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtMobile'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewBtnLogin = view;
    // The debouncing listener drops a quick repeat tap, so a double tap on login sends one
    // request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    viewTvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "method 'onClick'");
    viewIvLoginWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'onClick'");
    viewIvLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call hits the check above even though the field
    // clearing follows.
    this.target = null;

    target.mTopBar = null;
    target.mEtMobile = null;
    target.mEtPassword = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
    viewIvLoginWechat.setOnClickListener(null);
    viewIvLoginWechat = null;
    viewIvLoginQq.setOnClickListener(null);
    viewIvLoginQq = null;
  }
}
