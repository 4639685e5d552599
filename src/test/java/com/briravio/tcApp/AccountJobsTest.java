/*
 * Tests of the account screens against the stub server: password login, field checks, social
 * sign-in, password reset, registration with SMS codes and an invitation bonus, and binding a
 * social account to a new or existing phone. The sign-in identity is set through the tcapp.signin
 * system properties. SMS codes are read back from the SDK's record for the phone. Each test checks
 * the toast shown and what the server or SpUtils now holds.
 */
package com.briravio.tcApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.briravio.common.utils.SpUtils;
import com.briravio.stubserver.StubServer;
import com.briravio.tcApp.activity.BindActivity;
import com.briravio.tcApp.activity.FindPWDActivity;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.activity.RegisterActivity;
import com.briravio.tcApp.bean.VIPInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.smssdk.SMSSDK;

public class AccountJobsTest extends ScreenJobs {
    private LoginActivity login;

    /**
     * System properties live for the whole JVM, so an identity set here would otherwise sign in
     * during the next test's social login.
     */
    @After
    public void clearSignIn() {
        System.clearProperty("tcapp.signin.openid");
        System.clearProperty("tcapp.signin.name");
    }

    private LoginActivity openLogin() {
        return login = launch(LoginActivity.class, null);
    }

    private static VIPInfo stored() {
        return SpUtils.getBean("user_info", VIPInfo.class);
    }

    /** Asks for a code for the phone in the field and waits until it is sent; returns it. */
    private static String sendCode(Activity a, String phone) {
        type(a, R.id.et_phone, phone);
        click(a, R.id.tv_get_captcha);
        // The code request is asynchronous; waiting for the sent toast ensures a code exists for
        // the phone before it is read.
        waitFor(() -> "验证码已发送，请注意查收!".equals(lastToast()));
        return SMSSDK.lastCode(phone);
    }

    private static void fillPasswords(Activity a, String password) {
        type(a, R.id.et_password, password);
        type(a, R.id.et_verify_password, password);
    }

    /** QQ sign-in with an account no member has bound: the register screen in bind mode. */
    private RegisterActivity registerToBind() {
        // qq-open-7 is never put in server.openIds, so the login screen opens registration in bind
        // mode instead of signing in.
        System.setProperty("tcapp.signin.openid", "qq-open-7");
        System.setProperty("tcapp.signin.name", "荷塘月色");
        click(openLogin(), R.id.iv_login_qq);
        // Launches the register screen with the intent the login screen started, so it receives
        // whatever the login screen put in it.
        return launch(RegisterActivity.class, started(login, RegisterActivity.class));
    }

    @Test
    public void passwordLoginRefusesWrongPassword() {
        openLogin();
        type(login, R.id.et_phone, "13900000001");
        type(login, R.id.et_password, "abc99999");
        click(login, R.id.btn_login);
        waitFor(() -> "用户名或密码错误".equals(lastToast()));
        // A failed login must not write user_info.
        assertNull(stored());
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertEquals("登录成功", lastToast());
        // 13900000001 is seeded as member 10001 with invitation code YQ10001; the registration
        // test uses that code as the inviter.
        assertEquals("10001", stored().getMemberId());
        assertEquals("YQ10001", stored().getInvitation_code());
        assertEquals("13900000001", SpUtils.getString("user_phone"));
        assertTrue(SpUtils.getBoolean("is_login", false));
    }

    @Test
    public void loginChecksFieldsBeforeAsking() {
        openLogin();
        // Rows are phone, password and expected toast; these checks are local, so the toast is
        // there right after the click with no wait.
        String[][] cases = {{"", "x", "请输入登录手机号"}, {"1390000", "x", "手机号格式不正确"}, {"13900000001", "", "请输入登录密码"}};
        for (String[] c : cases) {
            type(login, R.id.et_phone, c[0]);
            type(login, R.id.et_password, c[1]);
            click(login, R.id.btn_login);
            assertEquals(c[2], lastToast());
        }
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatSignInBoundAndQqNotBound() {
        // Keys are platform:openid; this one maps to member 10002, so the WeChat sign-in finds an
        // existing member.
        server.openIds.put("WECHAT:wx-open-1", "10002");
        System.setProperty("tcapp.signin.openid", "wx-open-1");
        click(openLogin(), R.id.iv_login_wechat);
        waitFor(login::isFinishing);
        assertEquals("爱拍照的阿梅", stored().getAlias());
        // Signs the WeChat member out so the QQ half starts with nothing stored.
        SpUtils.remove("user_info");
        RegisterActivity register = registerToBind();
        assertEquals("注册并绑定", text(register, R.id.btn_register));
        // Bind mode hides the nickname field, since the alias comes from the sign-in name, and
        // shows the link to bind an existing phone.
        assertEquals(View.GONE, register.findViewById(R.id.et_nike_name).getVisibility());
        assertEquals(View.VISIBLE, register.findViewById(R.id.tv_to_bind).getVisibility());
        assertNull(stored());
    }

    @Test
    public void forgotPassword() {
        click(openLogin(), R.id.tv_forget_password);
        FindPWDActivity find = launch(FindPWDActivity.class, started(login, FindPWDActivity.class));
        type(find, R.id.et_phone, "13700000009");
        click(find, R.id.tv_get_captcha);
        // A phone with no account is refused before any code is sent; 13900000002, member 10002,
        // then gets one.
        waitFor(() -> "没有该账号信息".equals(lastToast()));
        String code = sendCode(find, "13900000002");
        type(find, R.id.et_captcha, code);
        fillPasswords(find, "reset2024");
        click(find, R.id.btn_submit);
        waitFor(find::isFinishing);
        assertEquals("密码已重置", lastToast());
        // The server's record for member 10002 must hold the new password.
        assertEquals("reset2024", server.findMember("10002").password);
    }

    @Test
    public void smsCodeOnlyForNewPhonesWithCountdown() {
        click(openLogin(), R.id.tv_register);
        RegisterActivity register = launch(RegisterActivity.class, started(login, RegisterActivity.class));
        // Offline, the request fails with the network toast and the progress dialog must be closed
        // again.
        offline();
        type(register, R.id.et_phone, "13700000009");
        click(register, R.id.tv_get_captcha);
        waitFor(() -> "网络连接失败".equals(lastToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        online();
        type(register, R.id.et_phone, "13900000001");
        click(register, R.id.tv_get_captcha);
        waitFor(() -> "手机号已经注册".equals(lastToast()));
        sendCode(register, "13700000009");
        assertFalse(register.findViewById(R.id.tv_get_captcha).isEnabled());
        // 59 or 60 is accepted because the first tick may not have run yet; after 30 more seconds
        // it reads 29 or 30, and after 61 in all the button is enabled again with its default
        // label.
        assertTrue(text(register, R.id.tv_get_captcha).matches("(59|60)s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(text(register, R.id.tv_get_captcha).matches("(29|30)s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(register.findViewById(R.id.tv_get_captcha).isEnabled());
        assertEquals("获取验证码", text(register, R.id.tv_get_captcha));
    }

    @Test
    public void registerWithBonusAfterAWrongCode() {
        click(openLogin(), R.id.tv_register);
        RegisterActivity register = launch(RegisterActivity.class, started(login, RegisterActivity.class));
        String code = sendCode(register, "13700000009");
        // 12345 is not the sent code, so the server must not create the member and the code field
        // is cleared.
        type(register, R.id.et_captcha, "12345");
        fillPasswords(register, "walk2024");
        type(register, R.id.et_nike_name, "晨跑的人");
        type(register, R.id.et_invitation_code, "YQ10001");
        // Ticks the privacy consent; without it registration stops at the consent toast.
        click(register, R.id.iv_flag);
        click(register, R.id.btn_register);
        assertEquals("验证码错误请重新输入！", lastToast());
        assertEquals("", text(register, R.id.et_captcha));
        assertNull(server.findMemberByPhone("13700000009"));
        type(register, R.id.et_captcha, code);
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);
        assertEquals("注册成功", lastToast());
        assertTrue(login.isFinishing());
        StubServer.Member m = server.findMemberByPhone("13700000009");
        assertEquals("晨跑的人", m.alias);
        assertEquals("10001", m.invitedBy);
        assertEquals(m.memberId, stored().getMemberId());
        // The invitation bonus lands after registration has finished, so it is polled rather than
        // asserted at once.
        waitFor(() -> m.credit == 20);
    }

    @Test
    public void registerChecksFieldsInOrder() {
        RegisterActivity register = launch(RegisterActivity.class, null);
        type(register, R.id.et_phone, "13700000009");
        type(register, R.id.et_captcha, "1234");
        // Rows are password, confirmation, nickname and expected toast, each fixing the previous
        // failure: letters-only password, mismatch, empty nickname, eleven-character nickname,
        // then missing consent.
        String[][] cases = {{"abcdef", "abcdef", "", "密码设置不符合"}, {"abc123", "abc124", "", "两次输入密码不一致"},
                {"abc123", "abc123", "", "请输入昵称"}, {"abc123", "abc123", "一二三四五六七八九十一", "昵称设置不符合，请设置10位以内"},
                {"abc123", "abc123", "晨跑", "请先阅读隐私协议并点击同意"}};
        for (String[] c : cases) {
            type(register, R.id.et_password, c[0]);
            type(register, R.id.et_verify_password, c[1]);
            type(register, R.id.et_nike_name, c[2]);
            click(register, R.id.btn_register);
            assertEquals(c[3], lastToast());
        }
        // With consent ticked every local check passes, and the last guard is that this screen
        // never requested a code.
        click(register, R.id.iv_flag);
        click(register, R.id.btn_register);
        assertEquals("请先获取验证码", lastToast());
    }

    @Test
    public void registerAndBind() {
        RegisterActivity register = registerToBind();
        type(register, R.id.et_captcha, sendCode(register, "13700000010"));
        fillPasswords(register, "lotus2024");
        click(register, R.id.iv_flag);
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);
        assertTrue(login.isFinishing());
        StubServer.Member m = server.findMemberByPhone("13700000010");
        // The new member is bound to the QQ open id and takes the sign-in name as its alias.
        assertEquals(m.memberId, server.openIds.get("QQ:qq-open-7"));
        assertEquals("荷塘月色", m.alias);
        assertEquals("荷塘月色", stored().getAlias());
        waitFor(() -> m.credit == 20);
    }

    @Test
    public void bindAnExistingPhone() {
        RegisterActivity register = registerToBind();
        click(register, R.id.tv_to_bind);
        Intent toBind = started(register, BindActivity.class);
        BindActivity bind = launch(BindActivity.class, toBind);
        type(bind, R.id.et_phone, "13700000011");
        click(bind, R.id.tv_get_captcha);
        waitFor(() -> "没有该账号信息".equals(lastToast()));
        type(bind, R.id.et_captcha, sendCode(bind, "13900000002"));
        click(bind, R.id.btn_bind);
        waitFor(bind::isFinishing);
        assertEquals("10002", server.openIds.get("QQ:qq-open-7"));
        assertEquals("10002", stored().getMemberId());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertTrue(login.isFinishing());
        // Delivers the bind screen's RESULT_OK to the register screen by hand, which then
        // finishes.
        shadowOf(register).receiveResult(toBind, Activity.RESULT_OK, null);
        assertTrue(register.isFinishing());
    }

    @Test
    public void noBindOfANumberNeverVerified() {
        RegisterActivity register = registerToBind();
        click(register, R.id.tv_to_bind);
        BindActivity bind = launch(BindActivity.class, started(register, BindActivity.class));
        type(bind, R.id.et_captcha, sendCode(bind, "13900000002"));
        // The bind attempt fails offline; after the 61-second countdown the phone is changed to an
        // unregistered one.
        offline();
        click(bind, R.id.btn_bind);
        waitFor(() -> "网络连接失败".equals(lastToast()));
        online();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        type(bind, R.id.et_phone, "13700000011");
        click(bind, R.id.tv_get_captcha);
        waitFor(() -> "没有该账号信息".equals(lastToast()));
        // The typed code was sent to another phone, so binding this number is refused at once as a
        // wrong code.
        click(bind, R.id.btn_bind);
        assertEquals("验证码错误请重新输入！", lastToast());
    }

    @Test
    public void privacyPolicyFromRegister() throws Exception {
        RegisterActivity register = launch(RegisterActivity.class, null);
        click(register, R.id.tv_ysxy);
        // The privacy link opens the in-app web page with its title and address.
        assertEquals("隐私协议 http://privacy.example/xieyi.html", page(started(register, NewsWebDetailActivity.class)));
    }
}
