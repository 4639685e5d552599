/*
 * Shows a paged list of live-stream entries fetched from a URL the caller passes in, and opens a
 * web detail page when a row is tapped. initView reads the intent extras, binds the adapter to the
 * shared data list and starts the first request. getDataList posts the current page, overwrites
 * page and totalPage from the reply, and appends only entries whose state is "1", clearing the
 * list first during a refresh. The adapter and the click handler read the same data list, so a
 * tapped position maps straight to its entry.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.ListActivity;
import com.briravio.common.net.JSONCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.spaceItemDecoration.SpacesItemDecoration;
import com.briravio.tcApp.adapter.ZBListAdapter;
import com.briravio.tcApp.bean.QKZbBean;
import com.briravio.tcApp.util.NewMediaApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class XCZBListActivity extends ListActivity {

    /**
     * Filled from the intent extras in initView; getDataList may replace loadUrl when it is empty.
     */
    private String title,loadUrl,accesstoken;

    private ZBListAdapter mAdapter;
    /**
     * The adapter is built over this very list, so getDataList changes it in place and then calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<QKZbBean> data = new ArrayList<>();

    /**
     * The extra keys must match those read in initView: PARAM1 title, PARAM2 load URL, PARAM3
     * access token.
     */
    public static void actionStar(Context context,String title,String loadUrl,String accesstoken){
        Intent intent = new Intent(context,XCZBListActivity.class);
        intent.putExtra("PARAM1",title);
        intent.putExtra("PARAM2",loadUrl);
        intent.putExtra("PARAM3",accesstoken);
        ActivityUtils.startActivity(context,intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        title =  getIntent().getStringExtra("PARAM1");
        loadUrl =  getIntent().getStringExtra("PARAM2");
        accesstoken = getIntent().getStringExtra("PARAM3");
        mTopBar.setTitle(title).hideSpace();

        mAdapter = new ZBListAdapter(mContext,data);
        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        mRvData.addItemDecoration(new SpacesItemDecoration(0,
                DensityUtil.dip2px(mContext,10)));
        mRvData.setAdapter(mAdapter);
        // The loading view stays up until a reply arrives; onSuccessful switches to content
        // whatever the success flag says.
        mLoading.showLoading();

        requestData();

    }

    @Override
    protected void initClick() {
        super.initClick();

        // Relies on mAdapter, which initView creates; if this ran first it would throw a
        // NullPointerException.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only rows with an H5 address open the detail page; the others just show a toast.
                if (!StringUtils.isEmpty(data.get(position).getH5Url())) {
                    // The detail page receives a JSON string in which the row's name serves as
                    // both title and share note, its capture is the cover image, and fromFlag
                    // marks where the page came from.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("title", data.get(position).getName());
                    jsonObject.put("url", data.get(position).getH5Url());
                    jsonObject.put("coverImg", data.get(position).getCapture());
                    jsonObject.put("fromFlag", "zhibofenxiang");
                    jsonObject.put("shareNote", data.get(position).getName());
                    NewsWebDetailActivity.actionStart(mContext, jsonObject.toJSONString());
                } else {
                    ToastUtils.showToast("直播地址为空");
                }
            }
        });
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The base request step runs first, then the list is loaded for the current page.
        getDataList();
    }

    public void getDataList() {
        // The caller's URL is requested; the fixed address stands in only when none was passed.
        if (StringUtils.isEmpty(loadUrl)) {
            loadUrl = "http://203.0.113.10:10010/api/qukan/qukan/lives";
        }
        // The body carries only the page number, e.g. {"page":2} when the second page is loaded.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page",page);
        RetrofitApi.getService(NewMediaApi.class).getQKList(loadUrl,jsonObject)
                .enqueue(new JSONCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject bean) {
                        // Content is shown and the refresh or load state is ended before the
                        // success flag is checked, so a reply with success false still stops the
                        // spinner.
                        mLoading.showContent();
                        onRefreshAndLoadComplete();
                        // getBooleanValue gives false when the key is absent, so such a reply ends
                        // in the message toast.
                        if (bean.getBooleanValue("success")) {
                            try {
                                JSONObject pageData = bean.getJSONObject("data");
                                // The server's counters replace the local ones; getIntValue yields
                                // 0 for a missing key. For example, pageIndex 3 and pageTotal 5
                                // set page to 3 and totalPage to 5.
                                page = pageData.getIntValue("pageIndex");
                                totalPage = pageData.getIntValue("pageTotal");

                                List<QKZbBean> temp =
                                        JSON.parseArray(pageData.getString("data"),QKZbBean.class);

                                // Clearing waits until the page header has been read, so a reply
                                // without a data object throws first and the old rows stay.
                                if (isRefresh){
                                    data.clear();
                                }
                                // For example, three items with states "1", "0" and "1" add two
                                // rows.
                                if (temp != null && !(temp.isEmpty())) {
                                    for (QKZbBean qkZbBean : temp) {
                                        // Items with any other state are dropped. A null state
                                        // throws into the catch below, which still refreshes the
                                        // adapter.
                                        if (qkZbBean.getState().equals("1")) {
                                            data.add(qkZbBean);
                                        }

                                    }
                                }

                                mAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                // Rows added before the exception are still shown. The error toast
                                // appears only when the list ended up empty, so a bad load-more
                                // with rows already listed gives no message.
                                mAdapter.notifyDataSetChanged();
                                if (data.isEmpty()){
                                    ToastUtils.showToast("数据解析错误");
                                }
                            }

                        }else {
                            // The server's message text is shown as is.
                            ToastUtils.showToast(bean.getString("message"));
                        }


                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        // Rows already listed stay, and a failed load-more asks for the same page
                        // again next time.
                        ToastUtils.showToast("请求失败");
                        onLoadFailed();
                    }
                });
    }

}
