/*
 * Binds RegisterActivity's fields and click handling for ButterKnife. The constructor looks up
 * each required view in a root view, which defaults to the activity's decor view, and stores it in
 * the matching activity field. For the five clickable views it installs a debouncing listener that
 * forwards to target.onClick. unbind reverses this by nulling the fields and removing the
 * listeners. It must run after the layout is set, because each lookup fails when its id is
 * missing.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind call throw.
     */
    private RegisterActivity target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View tvGetCaptchaView;
    private View btnRegisterView;
    private View tvToBindView;
    private View ivFlagView;
    private View tvYsxyView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the whole window's view tree as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtMobile'", EditText.class);
        target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
        // A single lookup serves both the field and the listener. The message names both so a
        // missing id can be traced.
        view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'mTvGetCaptcha' and method 'onClick'");
        target.mTvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'mTvGetCaptcha'", TextView.class);
        tvGetCaptchaView = view;
        // The debouncing listener filters out rapid repeated taps before they reach onClick, which
        // helps avoid duplicate code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtVerifyPassword = Utils.findRequiredViewAsType(source, R.id.et_verify_password, "field 'mEtVerifyPassword'", EditText.class);
        target.mEtNikeName = Utils.findRequiredViewAsType(source, R.id.et_nike_name, "field 'mEtNikeName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'tvRegister' and method 'onClick'");
        target.tvRegister = Utils.castView(view, R.id.btn_register, "field 'tvRegister'", TextView.class);
        btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_bind, "field 'tvToBind' and method 'onClick'");
        target.tvToBind = Utils.castView(view, R.id.tv_to_bind, "field 'tvToBind'", TextView.class);
        tvToBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_flag, "field 'ivFlag' and method 'onClick'");
        target.ivFlag = Utils.castView(view, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
        ivFlagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ysxy, "field 'tvYSXY' and method 'onClick'");
        target.tvYSXY = Utils.castView(view, R.id.tv_ysxy, "field 'tvYSXY'", TextView.class);
        tvYsxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mEtMobile = null;
        target.mEtCaptcha = null;
        target.mTvGetCaptcha = null;
        target.mEtPassword = null;
        target.mEtVerifyPassword = null;
        target.mEtNikeName = null;
        target.tvRegister = null;
        target.tvToBind = null;
        target.ivFlag = null;
        target.tvYSXY = null;
        target.etInvitationCode = null;

        // Removing each listener drops the reference from the view back to the activity.
        tvGetCaptchaView.setOnClickListener(null);
        tvGetCaptchaView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        tvToBindView.setOnClickListener(null);
        tvToBindView = null;
        ivFlagView.setOnClickListener(null);
        ivFlagView = null;
        tvYsxyView.setOnClickListener(null);
        tvYsxyView = null;
    }
}
