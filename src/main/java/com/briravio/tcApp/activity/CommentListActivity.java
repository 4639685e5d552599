/*
 * Shows one news item's title, source and date above a paged list of its comments. initView reads
 * the NewsBean that actionStar put under "PARAM1", fills the header and, only when the bean is
 * present, shows the loading view and asks for page 1. Pull-to-refresh, load-more and the retry
 * button all set currentPage and isRefresh and then call getCommentList. Its callback reads that
 * same state to decide whether to replace or append the list and which refresh indicator to stop.
 * commentList is passed to the adapter as is, and every change is made in place and followed by
 * notifyDataSetChanged.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.DateUtils;
import com.briravio.common.utils.StatusBarUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.CommentListAdapter;
import com.briravio.tcApp.bean.CommentListBean;
import com.briravio.tcApp.bean.NewsBean;
import com.briravio.tcApp.util.NewMediaApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CommentListActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_src)
    TextView tvSrc;
    @BindView(R.id.tv_news_date)
    TextView tvDate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private CommentListAdapter mAdapter;
    /**
     * 1-based page to request next; after each successful response it is overwritten with the page
     * number the server reports.
     */
    private int currentPage = 1;
    /**
     * True when the pending request should replace the list and stop the refresh header; false for
     * load-more, which appends and stops the footer.
     */
    private boolean isRefresh = true;
    /**
     * Stays 0 until the first response, so a load-more before then turns page 2 into a
     * no-more-data stop with no request made.
     */
    private int totlaPage = 0;
    /**
     * The same list instance is handed to mAdapter, so it is cleared or extended in place rather
     * than reassigned.
     */
    private List<CommentListBean.ContentBean.RslistBean> commentList = new ArrayList<>();
    private NewsBean newsBean;

    /**
     * The bean travels as a Serializable extra under "PARAM1", the key initView reads it back
     * with.
     */
    public static void actionStar(Context context, NewsBean bean) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("PARAM1", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Null when the activity is started without the extra; the header stays blank and no
        // request is made.
        newsBean = (NewsBean) getIntent().getSerializableExtra("PARAM1");
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        topBar.setLeftImage(R.mipmap.cm_ic_arrow_back).addStatusBarHeight()
                .setTitle("评论").setTitleTxtColor(R.color.black)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        mAdapter = new CommentListAdapter(mContext, commentList);
        wrap(R.id.rl);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setAdapter(mAdapter);

        if (newsBean != null) {
            tvNewsTitle.setText(newsBean.getTitle());
            tvSrc.setText(newsBean.getSource());
            if (!StringUtils.isEmpty(newsBean.getDateline())) {
                // dateline is in seconds
                tvDate.setText(DateUtils.MonthDate(Long.parseLong(newsBean.getDateline()) * 1000));
            }
            // The source text is set first and then hidden when empty, so an empty source takes no
            // space in the header.
            if (StringUtils.isEmpty(newsBean.getSource())){
                tvSrc.setVisibility(View.GONE);
            }
            // The loading view stays up until the callback switches to content, empty or error.
            mLoading.showLoading();
            getCommentList();
        }
    }

    @Override
    protected void initClick() {
        super.initClick();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the bound check. For example, with totlaPage 3 and
                // currentPage 3 this makes 4, which is past the end, so no request goes out and
                // the footer is stopped.
                currentPage++;
                isRefresh = false;
                if (currentPage > totlaPage) {
                    ToastUtils.showToast("没有更多数据了");
                    // Load-more stays off until onRefresh or the retry button turns it back on.
                    refreshLayout.setEnableLoadMore(false);
                    onRefreshAndLoadComplete();
                    return;
                }
                getCommentList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                isRefresh = true;
                // Turns load-more back on in case an earlier end-of-list stop turned it off.
                refreshLayout.setEnableLoadMore(true);
                getCommentList();
            }
        });

        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry works like a pull-to-refresh from page 1, but first puts the full-screen
                // loading view back.
                mLoading.showLoading();
                currentPage = 1;
                isRefresh = true;
                refreshLayout.setEnableLoadMore(true);
                getCommentList();
            }
        });
    }

    private void getCommentList() {
        // Request parameters: c and f select the comment index query, id is the news item, and
        // pageid is the page wanted.
        Map<String, Object> map = new HashMap<>();
        map.put("c", "comment");
        map.put("f", "index");
        map.put("id", newsBean.getId());
        map.put("pageid", currentPage);
        RetrofitApi.getService(NewMediaApi.class).baseQuest(map)
                .enqueue(new BaseCallBack<JSONObject>(){

                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        // Switches to content first; the empty view below replaces it only if the
                        // merged list ends up empty.
                        mLoading.showContent();
                        onRefreshAndLoadComplete();
                        CommentListBean data = JSON.parseObject(JSON.toJSONString(response), CommentListBean.class);
                        // The list is cleared only once the response arrives, so old comments stay
                        // visible while a refresh is loading.
                        if (isRefresh) {
                            commentList.clear();
                        }
                        // The page comes from the server, so the next load-more counts on from the
                        // page actually returned.
                        currentPage = data.getContent().getPageid();
                        totlaPage = data.getContent().getTotalpage();
                        // A null rslist adds nothing, so the page still counts as loaded.
                        if(data.getContent().getRslist()!=null){
                            commentList.addAll(data.getContent().getRslist());
                        }
                        if (commentList.isEmpty()) {
                            mLoading.showEmpty();
                        }
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onFail(String msg) {
                        super.onFail(msg);
                        // A failed load-more asks for the same page again next time.
                        if (!isRefresh) {
                            currentPage--;
                        }
                        onRefreshAndLoadComplete();
                        // With comments already shown, a failure leaves them in place; the error
                        // view appears only when nothing is listed.
                        if (commentList.isEmpty()) {
                            mLoading.showError();
                        }
                    }
                });
    }

    /**
     * Stops whichever indicator the current request started, based on isRefresh.
     */
    protected void onRefreshAndLoadComplete() {
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
