package com.briravio.tcApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.SpUtils;
import com.briravio.stubserver.StubServer;
import com.briravio.tcApp.bean.VIPInfo;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What every job test shares: a fresh replacement back end per test with the app pointed at it, a
 * bounded wait on the main looper for replies, and the logged-in state the app itself keeps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("tcapp.server", server.getUrl());
        resetEventBus();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        resetEventBus();
    }

    /**
     * Screens of earlier tests stay registered in the app's static buses: start each test with new ones, and with
     * ButterKnife's click guard open (a test that failed right after a click leaves it shut).
     */
    private static void resetEventBus() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.get())).clear();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Idles the main looper until the condition holds (replies from the server arrive there); 10 s at most. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper for a while, for replies that change nothing a test can wait on. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs a seeded member in the way the app keeps it: the member stored under "user_info". */
    protected VIPInfo loginAs(String phone) {
        StubServer.Member m = server.findMemberByPhone(phone);
        VIPInfo info = new VIPInfo();
        info.setMemberId(m.memberId);
        info.setPhoneNumber(m.phoneNumber);
        info.setAlias(m.alias);
        info.setInvitation_code(m.invitationCode);
        SpUtils.put("user_info", info);
        return info;
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
