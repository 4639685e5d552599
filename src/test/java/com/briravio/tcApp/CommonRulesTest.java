/*
 * Tests of the common library's network callbacks against the test server through NewMediaApi,
 * TopBar styling, paging in the local news list, and delivery of login events to the community web
 * tab. Callback outcomes are appended as strings to the shared got list, and tests wait on its
 * size because calls complete asynchronously. skipStartDialogs runs before each test.
 */
package com.briravio.tcApp;

import static com.briravio.tcApp.StartJobsTest.launch;
import static com.briravio.tcApp.StartJobsTest.webTab;
import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.JSONCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.LoginMsgEvent;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.activity.MainActivity;
import com.briravio.tcApp.fragment.ChildNewsFragment;
import com.briravio.tcApp.fragment.NewsFragment;
import com.briravio.tcApp.util.NewMediaApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/** The common library's callback rules, the server setting, list paging and the login event. */
public class CommonRulesTest extends AppTestBase {
    /**
     * Requests built on H10 pass a whole URL to the service method instead of a path.
     */
    private static final String H10 = "http://203.0.113.10:10010/api";
    /**
     * One entry per callback outcome, in completion order; JUnit creates a new instance per test,
     * so each test starts with an empty list.
     */
    private final List<String> got = new ArrayList<>();
    private final NewMediaApi api = RetrofitApi.getService(NewMediaApi.class);

    @Before
    public void consentGivenAdOff() {
        skipStartDialogs();
    }

    @Test
    public void immersiveTopBarTakesItsBackgroundColour() {
        // An immersive bar whose contentBackground references themeRed ends up with a
        // ColorDrawable of exactly that colour.
        TopBar bar = new TopBar(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.isImmersion, "true").addAttribute(R.attr.contentBackground, "@color/themeRed").build());
        assertEquals(ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.themeRed),
                ((ColorDrawable) bar.getBackground()).getColor());
    }

    @Test
    public void rmBaseCallBackSucceedsOnlyOnCode200() {
        JSONObject open = new JSONObject();
        open.put("equipmentId", "dev-1");
        // RmBaseCallBack decides by the body's code: the recorded login info is a success with its
        // message and null data, an unknown user fails with the server's message, and a 404 fails
        // with a fixed message carrying the status. The server also keeps the equipmentId it was
        // sent.
        api.baseQuest(H10 + "/usercenter/member/app/load_login_info", open).enqueue(rm());
        waitFor(() -> got.size() == 1);
        assertEquals("ok:记录成功:null", got.get(0));
        assertEquals("dev-1", server.stats.get(0).equipmentId);
        JSONObject login = new JSONObject();
        login.put("username", "13911112222");
        api.baseQuest(H10 + "/usercenter/member/app/login", login).enqueue(rm());
        waitFor(() -> got.size() == 2);
        assertEquals("fail:该用户不存在", got.get(1));
        api.baseQuest(H10 + "/no/such/path", new HashMap<String, Object>()).enqueue(rm());
        waitFor(() -> got.size() == 3);
        assertEquals("fail:服务器错误(404)", got.get(2));
    }

    @Test
    public void baseAndJsonCallBacksGoByHttpStatus() {
        Map<String, Object> version = new HashMap<>();
        version.put("f", "version");
        // BaseCallBack and JSONCallBack succeed on the HTTP status. The two replies may arrive in
        // either order, hence containsAll.
        api.baseQuest(version).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject data) {
                got.add("version " + data.getJSONArray("content").getJSONObject(0).getString("version_no"));
            }
        });
        JSONObject page = new JSONObject();
        page.put("page", 1);
        api.getQKList(H10 + "/qukan/qukan/lives", page).enqueue(new JSONCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject data) {
                got.add("lives " + data.getBooleanValue("success"));
            }
        });
        waitFor(() -> got.size() == 2);
        assertTrue(got.containsAll(List.of("version 1", "lives true")));
        Map<String, Object> missing = new HashMap<>();
        missing.put("id", "nothing");
        // quiet() keeps the default onFail, which shows a toast. A 404 shows the status message,
        // and pointing tcapp.server at an unreachable port shows the connection-failure toast; the
        // finally block restores the property so later requests reach the test server.
        api.baseQuest(missing).enqueue(quiet());
        waitFor(() -> "服务器错误(404)".equals(lastToast()));
        try {
            System.setProperty("tcapp.server", "http://127.0.0.1:1");
            api.baseQuest(version).enqueue(quiet());
            waitFor(() -> "网络连接失败".equals(lastToast()));
        } finally {
            System.setProperty("tcapp.server", server.getUrl());
        }
        // Still two entries, so quiet's onSuccessful never ran.
        assertTrue(got.size() == 2);
    }

    @Test
    public void listLoadsMoreUntilItsLastPage() {
        MainActivity a = launch(null);
        NewsFragment news = frag(a, NewsFragment.class);
        waitFor(() -> StartJobsTest.shown(a).contains("本地"));
        shown(news.getView(), "本地").performClick();
        ChildNewsFragment local = null;
        // Picks the child fragment whose PARAM1 ends with cate=bendi; if none matches, local stays
        // null and the next line throws.
        for (Fragment f : news.getChildFragmentManager().getFragments()) {
            if (f instanceof ChildNewsFragment && f.getArguments().getString("PARAM1").endsWith("cate=bendi")) {
                local = (ChildNewsFragment) f;
            }
        }
        RecyclerView rows = local.getView().findViewById(R.id.rv_data);
        SmartRefreshLayout refresh = local.getView().findViewById(R.id.refreshLayout);
        // 13 local items: 1 pinned, then 10 + 2 over two pages, under the banner header
        waitFor(() -> rows.getAdapter().getItemCount() == 1 + 1 + 10);
        // The first autoLoadMore fetches page two, bringing the rows to header plus all 13 items.
        // A further one finds nothing, after which the layout stops loading and autoLoadMore
        // returns false with the count unchanged.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> rows.getAdapter().getItemCount() == 1 + 13 && !refresh.isLoading());
        assertTrue(refresh.autoLoadMore());
        idle();
        assertFalse(refresh.isLoading());
        assertFalse(refresh.autoLoadMore());
        assertEquals(1 + 13, rows.getAdapter().getItemCount());
    }

    @Test
    public void loginEventReachesOpenScreen() {
        MainActivity a = launch(null);
        // urls is the tab's live load list. Assertions follow post() with no wait, so the tab must
        // handle each event on the posting thread.
        a.findViewById(R.id.ll_tab4).performClick();
        idle();
        List<String> urls = web(webTab(a, "社区")).getLoadedUrls();
        loginAs("13900000001");
        EventBus.getDefault().post(new LoginMsgEvent(0));
        assertTrue(urls.get(urls.size() - 1).matches("javascript:toLogin\\(.*member_id.*10001.*\\)"));
        SpUtils.remove("user_info");
        EventBus.getDefault().post(new LoginMsgEvent(-1));
        assertEquals("javascript:toLogin(\"\")", urls.get(urls.size() - 1));
    }

    /**
     * Success records the body's message and data, and failure records the message it was given,
     * so both outcomes land in got.
     */
    private RmBaseCallBack<JSONObject> rm() {
        return new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                got.add("ok:" + response.getString("message") + ":" + response.get("data"));
            }

            @Override
            protected void onFail(String msg) {
                got.add("fail:" + msg);
            }
        };
    }

    /** A callback with the default onFail, which shows the message. */
    private BaseCallBack<JSONObject> quiet() {
        return new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject data) {
                got.add("unexpected");
            }
        };
    }
}
