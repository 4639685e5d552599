package com.briravio.tcApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.SpUtils;
import com.briravio.stubserver.StubServer;
import com.briravio.tcApp.bean.VIPInfo;
import com.just.agentwebX5.AgentWebX5;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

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
        drainRequests();
        server.stop();
        resetEventBus();
    }

    /** Lets the requests still on their way end, and their callbacks run, inside this test rather than the next. */
    protected static void drainRequests() throws Exception {
        Field field = RetrofitApi.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(null);
        if (retrofit != null) {
            Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            waitFor(() -> dispatcher.runningCallsCount() == 0);
        }
        idle();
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
            idle();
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
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** No network: requests go to a loopback port nothing listens on, until online() points them back at the server. */
    protected static void offline() {
        System.setProperty("tcapp.server", "http://127.0.0.1:1");
    }

    protected void online() {
        System.setProperty("tcapp.server", server.getUrl());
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

    /** Consent already given and the start-up ad off, so MainActivity opens straight on its tabs. */
    protected void skipStartDialogs() {
        SpUtils.put("to_show_ysxy_new", "false");
        server.seed.getJSONArray("tipsimg").getJSONObject(0).put("judgeclose", "1");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first shown TextView with this text under root, or null. */
    protected static TextView shown(View root, String s) {
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = shown(((ViewGroup) root).getChildAt(i), s);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The next screen the app started, or null. */
    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first fragment of this class in the list, or null. */
    protected static <T> T find(List<? extends Fragment> list, Class<T> cls) {
        for (Fragment f : list) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    protected static <T extends Fragment> T frag(FragmentActivity a, Class<T> cls) {
        return find(a.getSupportFragmentManager().getFragments(), cls);
    }

    /** The AgentWebX5 a screen keeps in its mAgentWebX5 field. */
    protected static AgentWebX5 web(Object screen) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("mAgentWebX5");
                f.setAccessible(true);
                return (AgentWebX5) f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no mAgentWebX5 in " + screen);
    }
}
