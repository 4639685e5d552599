/*
 * Lists items fetched page by page from an endpoint URL supplied by the caller, under a
 * caller-given title. initView sets up the list and starts the first request. getDataList replaces
 * or appends items according to the inherited refresh flag and updates the page counters from the
 * reply. Tapping an item opens a web detail screen and passes it a JSON description of that item.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.ListActivity;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.widget.spaceItemDecoration.SpacesItemDecoration;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.ZBHFAdapter;
import com.briravio.tcApp.adapter.ZBLMAdapter;
import com.briravio.tcApp.bean.LmVideoBean;
import com.briravio.tcApp.bean.ZBLMBean;
import com.briravio.tcApp.util.NewMediaApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MZBListActivity extends ListActivity {

    private ZBLMAdapter lmAdapter;
    private String title;
    private String loadUrl;
    private List<LmVideoBean> dataList = new ArrayList<>();
    private List<ZBLMBean> lmList = new ArrayList<>();
    private ZBHFAdapter mAdapter;

    /**
     * Both extras are read back in initView: PARAM1 becomes the top bar title and PARAM2 becomes
     * the endpoint used by every page request.
     */
    public static void actionStar(Context context,String title,String loadUrl){
        Intent intent = new Intent(context,MZBListActivity.class);
        intent.putExtra("PARAM1",title);
        intent.putExtra("PARAM2",loadUrl);
        ActivityUtils.startActivity(context,intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        title = getIntent().getStringExtra("PARAM1");
        loadUrl = getIntent().getStringExtra("PARAM2");
        mTopBar.setTitle(title).hideSpace();
        mAdapter = new ZBHFAdapter(mContext,dataList);
        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a 10dp spacing decoration between the rows of the list.
        mRvData.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dip2px(mContext, 10)));
        mRvData.setAdapter(mAdapter);
        // The loading view stays up until the first reply. A success then shows content, or the
        // empty view if no items came back, and a failure with no items shows the error view.
        mLoading.showLoading();
        requestData();
    }

    private void addHeadView() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.view_head_zbhf_layout,null);
        RecyclerView rv_lm = headView.findViewById(R.id.rv_lm);
        rv_lm.setLayoutManager(new GridLayoutManager(mContext,4));
        rv_lm.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(mContext, 10), 0));
        lmAdapter = new ZBLMAdapter(mContext,lmList);
        rv_lm.setAdapter(lmAdapter);
        TextView tvMore = headView.findViewById(R.id.tv_more);
        mAdapter.addHeaderView(headView);
    }


    @Override
    protected void initClick() {
        super.initClick();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the JSON string that NewsWebDetailActivity receives. It carries the item
                // title, the stream address as the url, the thumbnail as the cover image, a fixed
                // fromFlag and an empty shareNote.
                JSONObject object = new JSONObject();
                object.put("title",dataList.get(position).getTitle());
                object.put("url",dataList.get(position).getZbaddress());
                object.put("coverImg",dataList.get(position).getThumb());
                object.put("fromFlag","zhibofenxiang");
                object.put("shareNote","");
                NewsWebDetailActivity.actionStart(mContext,object.toJSONString());
            }
        });
    }
    @Override
    protected void requestData() {
        super.requestData();
        getDataList();
    }
    public void getDataList(){
        Map<String, Object> map = new HashMap<>();
        // Sends only the page number, under the key "pageid".
        map.put("pageid", page);
        RetrofitApi.getService(NewMediaApi.class).baseQuest(loadUrl, map).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject data) {
                mLoading.showContent();
                onRefreshAndLoadComplete();
                // A refresh clears the old items before the new page is added. Any other load
                // appends to what is already shown.
                if(isRefresh){
                    dataList.clear();
                }

                // The reply's content field is itself a JSON string, so it is parsed a second time
                // to reach pageid, total and rslist.
                JSONObject jsonObject = JSON.parseObject(data.getString("content"));
                // pageid and total from the reply replace the inherited page and totalPage
                // counters.
                page = jsonObject.getIntValue("pageid");
                totalPage = jsonObject.getIntValue("total");
                List<LmVideoBean> list = JSON.parseArray(jsonObject.getString("rslist"), LmVideoBean.class);
                if(list != null && !list.isEmpty()){
                    dataList.addAll(list);
                }
                // The empty view appears only when nothing has been collected at all, so an empty
                // later page keeps the items already shown.
                if(dataList.isEmpty()){
                    mLoading.showEmpty();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String error) {
                super.onFail(error);
                onRefreshAndLoadComplete();
                // The error view appears only when no items are loaded yet. Otherwise the failure
                // leaves the existing list visible.
                if(dataList.isEmpty()){
                    mLoading.showError();
                }
            }
        });
    }
}
