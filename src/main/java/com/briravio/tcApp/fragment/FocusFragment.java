/*
 * Loads a paged feed from the URL passed to newInstance and flattens it into FocusNewEntity rows
 * for FocusNewAdapter. Each request sends the page, 10 rows, sorting by update_time descending,
 * and the member id of the saved user, or an empty uid when none is saved. On a refresh the list
 * is cleared, a column row built from the matrix array goes first, and then every article becomes
 * a row whose type depends on its video, thumbnail and pictures. The loading layout then picks
 * content, empty, not-logged-in or error. Its retry and login buttons, the reload_flag bus event,
 * loginSuccess and logout all lead back to refresh().
 */
package com.briravio.tcApp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.widget.LoadingLayout;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.adapter.FocusNewAdapter;
import com.briravio.tcApp.bean.FocusNewEntity;
import com.briravio.tcApp.bean.MatrixBean;
import com.briravio.tcApp.bean.NewsBean;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * @Desc 关注主页(独家号+作者用户的聚合流)
 */
public class FocusFragment extends ListFragment {

    private FocusNewAdapter mAdapter;
    private List<FocusNewEntity> focusEntities = new ArrayList<>();
    private String url;

    /**
     * onCreate reads PARAM1 back from the arguments as the request URL, so the fragment must be
     * built through this method.
     */
    public static FocusFragment newInstance(String param1) {
        FocusFragment fragment = new FocusFragment();
        Bundle args = new Bundle();
        args.putString("PARAM1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URL kept here is the endpoint every requestData call posts to.
        url = getArguments().getString("PARAM1");
        // 登录或者退出刷新
        LiveDataBus.get().with("reload_flag", String.class).observe(this, toReload);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mAdapter = new FocusNewAdapter(mContext, focusEntities);
        mRvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvData.setAdapter(mAdapter);

        // Replaces the default empty view with a layout specific to this feed.
        mLoading.setEmpty(R.layout.layout_focus_empty);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }

    @Override
    protected void refreshViews(Object o) {
        super.refreshViews(o);
    }

    /**
     * @Description: 获取数据
     */
    @Override
    protected void requestData() {
        VIPInfo userInfo = SpUtils.getBean("user_info", VIPInfo.class);
        // With no saved user, uid is sent empty; the same userInfo later decides between the empty
        // screen and the not-logged-in screen.
        String memberId = "";
        if (userInfo != null) {
            memberId = userInfo.getMemberId();
        }

        Map map = new HashMap<>();
        map.put("page", page);
        // The page size is fixed at 10 rows per request.
        map.put("rows", 10);
        map.put("sortBy", "update_time");
        map.put("desc", true);
        map.put("uid", memberId);

        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest(url, map)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {

                        // On a refresh, old rows are dropped before the new page is added; on a
                        // load-more they stay and the new rows follow.
                        if (isRefresh) {
                            focusEntities.clear();
                        }
                        mLoading.showContent();
                        // Indicators are stopped and content shown before parsing; the final
                        // status is chosen again further down, once the rows are known.
                        onRefreshAndLoadComplete();

                        JSONObject data = response.getJSONObject("data");
                        if (data.getJSONArray("items") != null && data.getJSONArray("items").size() > 0) {
                            // Only the first element of items is read; it carries both the matrix
                            // list and the article list.
                            JSONObject jsonObject = data.getJSONArray("items").getJSONObject(0);
                            // The column row is added only on a refresh, so it sits once at the
                            // top and later pages add only articles.
                            if (isRefresh) {
                                List<MatrixBean> matrixBeans = JSON.parseArray(jsonObject.getString("matrix"), MatrixBean.class);
                                focusEntities.add(new FocusNewEntity(FocusNewEntity.ITEM_COLUMN, null, null, matrixBeans));
                            }
                            List<NewsBean> focusNews = JSON.parseArray(jsonObject.getString("article"), NewsBean.class);
                            for (NewsBean newsBean : focusNews) {
                                // A video wins first; otherwise a thumbnail gives the one-image
                                // row, and more than one picture gives the multi-image row. For
                                // example, no video, an empty thumb and 3 pictures gives
                                // ITEM_NEWS_IMAGES, while no thumb and exactly 1 picture stays
                                // ITEM_NEWS_NORMAL.
                                int type = FocusNewEntity.ITEM_NEWS_NORMAL;
                                if (!TextUtils.isEmpty(newsBean.getVideo())) {
                                    type = FocusNewEntity.ITEM_NEWS_VIDEO;
                                } else {
                                    if (!TextUtils.isEmpty(newsBean.getThumb())) {
                                        type = FocusNewEntity.ITEM_NEWS_ONE_IMAGE;
                                    } else if (newsBean.getPictures() != null && newsBean.getPictures().size() > 1) {
                                        type = FocusNewEntity.ITEM_NEWS_IMAGES;
                                    }
                                }
                                focusEntities.add(new FocusNewEntity(type, newsBean, null, null));
                            }
                        }

                        // An empty result means "no followed content" for a saved user, but shows
                        // the not-logged-in screen for a visitor.
                        if (focusEntities.isEmpty()) {
                            if (userInfo != null) {
                                mLoading.showEmpty();
                            } else {
                                mLoading.showNoLogin();
                            }
                        } else {
                            mLoading.showContent();
                        }

                        // getIntValue yields 0 when totalPage is absent.
                        totalPage = data.getIntValue("totalPage");
                        // focusEntities was changed in place, so the whole adapter is redrawn.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(String msg) {
                        super.onFail(msg);

                        // The error screen appears only when nothing is on screen; a failed
                        // load-more keeps the rows already shown.
                        if (focusEntities.isEmpty()) {
                            mLoading.showError();
                        }
                        onRefreshAndLoadComplete();
                    }
                });
    }

    @Override
    protected void initClick() {
        super.initClick();

        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same retry button acts on the current status: from the empty screen it posts
                // 4 on change_fragment_flag, and from the error screen it reloads.
                if (mLoading.getLoadinStatus() == LoadingLayout.STATUS_EMPTY) {
                    LiveDataBus.get().with("change_fragment_flag").postValue(4);
                } else if (mLoading.getLoadinStatus() == LoadingLayout.STATUS_ERROR) {
                    mLoading.showLoading();
                    refresh();
                }

            }
        });

        mLoading.setToLogin(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The not-logged-in screen's button opens LoginActivity; after login, the reload
                // paths below refresh the feed.
                ActivityUtils.startActivity(mContext, LoginActivity.class);
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 登录或者退出刷新
     */
    protected Observer<String> toReload = new Observer<String>() {

        @Override
        public void onChanged(String data) {
            // Any value on reload_flag triggers a refresh; the value itself is ignored.
            refresh();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        // Refreshing after login re-sends the request with the new member id.
        refresh();
    }

    @Override
    protected void logout() {
        super.logout();
        // Refreshing after logout re-sends the request with an empty uid, so an empty result shows
        // the not-logged-in screen.
        refresh();
    }

}
