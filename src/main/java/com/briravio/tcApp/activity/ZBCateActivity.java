/*
 * Shows a four-column grid of second-level categories loaded from the caller's URL, with a fixed
 * list below it hosted in a child fragment. Tapping a category opens ChileCateZBActivity with that
 * category's title and data link. The category request can be retried from the loading view's
 * retry button. An empty reply shows the empty state, and a failure shows the error state only
 * while nothing is listed. Child fragments are cached by title and also tagged with it, so
 * showFragment can find them again in the fragment manager.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.widget.TopBar;
import com.briravio.common.widget.spaceItemDecoration.SpacesItemDecoration;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.ZBLMAdapter;
import com.briravio.tcApp.bean.ZBLMBean;
import com.briravio.tcApp.fragment.ChildZBFragment;
import com.briravio.tcApp.util.NewMediaApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ZBCateActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.rv_lm)
    RecyclerView rvLm;

    private String title, loadUrl;

    private ZBLMAdapter lmAdapter;

    private List<ZBLMBean> lmList = new ArrayList<>();
    /**
     * This class puts no entries in it, so the category request carries an empty map.
     */
    private Map<String, Object> paramMap = new HashMap<>();
    /**
     * Keyed by the same title that serves as the fragment tag; showFragment fills it and
     * hideFragment walks its values.
     */
    private Map<String, ChildZBFragment> fragments = new HashMap<>();

    public static void actionStart(Context context, String title, String loadUrl) {
        Intent intent = new Intent(context, ZBCateActivity.class);
        intent.putExtra("PARAM1", title);
        intent.putExtra("PARAM2", loadUrl);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zbcate;
    }

    @Override
    protected void initView() {
        super.initView();
        title = getIntent().getStringExtra("PARAM1");
        loadUrl = getIntent().getStringExtra("PARAM2");

        topBar.setTitle(title).hideSpace();

        wrap(R.id.ll);

        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        rvLm.setLayoutManager(manager);
        rvLm.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(mContext,
                10), 0));
        lmAdapter = new ZBLMAdapter(mContext, lmList);
        rvLm.setAdapter(lmAdapter);

        mLoading.showLoading();
        getCateList();

        // The fragment is shown at once and does not wait for the category request started just
        // above.
        showFragment("全部", "http://news.example/app/index.php?id=wukongshouye&cate=zhibohuikan");

    }

    @Override
    protected void initClick() {
        super.initClick();

        // A retry shows the loading view again and repeats only the category request; the fragment
        // is not reloaded.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoading.showLoading();
                getCateList();
            }
        });

        lmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes lmList, which is also the adapter's list, so it matches the
                // tapped cell.
                ChileCateZBActivity.actionStart(mContext,lmList.get(position).getTitle(),
                        lmList.get(position).getDatalinks());
            }
        });
    }

    /**
     * 获取二级类目
     */
    private void getCateList() {
        RetrofitApi.getService(NewMediaApi.class).baseQuest(loadUrl, paramMap)
                .enqueue(new BaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject bean) {
                        mLoading.showContent();
                        // The list is cleared before parsing, so each successful reply replaces
                        // the earlier categories entirely; the content field holds the JSON array
                        // of categories.
                        lmList.clear();
                        List<ZBLMBean> temp = JSON.parseArray(bean.getString("content"), ZBLMBean.class);
                        if (temp != null && !temp.isEmpty()) {
                            lmList.addAll(temp);
                        }
                        // An empty or missing content array shows the empty state over the content
                        // that was just shown.
                        if (lmList.isEmpty()) {
                            mLoading.showEmpty();
                        }
                        lmAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        // Categories from an earlier success stay visible; the error view appears
                        // only when none are listed.
                        if (lmList.isEmpty()) {
                            mLoading.showError();
                        }
                    }
                });


    }

    private void showFragment(String title, String loadUrl) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every cached fragment is hidden first, so only the requested one is visible after the
        // commit.
        hideFragment(ft);
        if (fragments.get(title) == null) {
            // After a recreation the manager has restored the fragment under its title; it is reused.
            ChildZBFragment fragment = (ChildZBFragment) fm.findFragmentByTag(title);
            if (fragment == null) {
                fragment = ChildZBFragment.getInstance(loadUrl,0);
                ft.add(R.id.fl_content, fragment, title);
            }

            fragments.put(title, fragment);
        }

        // By now the map holds a fragment for this title, whether it was found by tag, newly added
        // or cached earlier.
        ft.show(fragments.get(title));
        ft.commit();
    }

    private void hideFragment(FragmentTransaction ft) {

        // Null entries are skipped; each hide is queued on the same transaction and takes effect
        // with its commit.
        for (ChildZBFragment fragment : fragments.values()) {
            if (fragment != null) {
                ft.hide(fragment);
            }
        }

    }
}
