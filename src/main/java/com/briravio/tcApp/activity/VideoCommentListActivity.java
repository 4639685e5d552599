/*
 * Lists the comments of one post page by page and lets a logged-in member add one. initView wires
 * the adapter and the 写评论 action, then makes the first request. Each reply sets page and totalPage
 * from the server and replaces or extends dataList according to isRefresh, state inherited from
 * ListActivity. A sent comment calls refresh so the list is loaded again.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.ListActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.SoftKeyboardUtil;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.VideoCommentListAdapter;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.bean.VideoCommentListBean;
import com.briravio.tcApp.util.NewMediaApi;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The comments of one short video, paged, with "写评论" in the top bar.
 */
public class VideoCommentListActivity extends ListActivity {

    /**
     * Changed in place by requestData, after which the adapter is notified.
     */
    private List<VideoCommentListBean> dataList = new ArrayList<>();
    private VideoCommentListAdapter mAdapter;
    private String ugcId;

    public static void actionStar(Context context, String ugcId) {
        Intent intent = new Intent(context, VideoCommentListActivity.class);
        intent.putExtra("PARAM1", ugcId);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        super.initView();
        mTopBar.setTitle("评论");
        ugcId = getIntent().getStringExtra("PARAM1");
        mAdapter = new VideoCommentListAdapter(mContext, dataList);
        mRvData.setAdapter(mAdapter);
        mTopBar.addRightText("写评论", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored member record counts as logged in; without one the tap opens
                // LoginActivity instead of the dialog.
                if (SpUtils.getBean("user_info", VIPInfo.class) != null) {
                    showCommentDialog();
                } else {
                    ActivityUtils.startActivity(mContext, LoginActivity.class);
                }
            }
        });
        // The loading view stays until the first reply replaces it with content, empty or error.
        mLoading.showLoading();
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Ten comments per page. contributionType 0 and sourceType 0 match the values
        // submitComment sends, so comments written here fall in the set queried here.
        map.put("rows", 10);
        map.put("contributionType", 0);
        map.put("contributionId", ugcId);
        map.put("sourceType", 0);
        map.put("commentId", "");
        Call call = RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/comment/queryComment", map);
        call.enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                mLoading.showContent();
                onRefreshAndLoadComplete();
                JSONObject jsonObject = response.getJSONObject("data");
                // The server's currentPage and totalPage overwrite the paging state inherited from
                // ListActivity.
                page = jsonObject.getIntValue("currentPage");
                totalPage = jsonObject.getIntValue("totalPage");
                List<VideoCommentListBean> list = JSON.parseArray(jsonObject.getString("items"), VideoCommentListBean.class);
                // On a refresh the old rows are removed only once the new page has arrived, so a
                // failed refresh keeps what was shown.
                if (isRefresh) {
                    dataList.clear();
                }
                if (list != null) {
                    dataList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // The empty state shows only when nothing at all is loaded; an empty later page
                // leaves the existing rows.
                if (dataList.isEmpty()) {
                    mLoading.showEmpty();
                }
            }

            @Override
            protected void onFail(String error) {
                super.onFail(error);
                onRefreshAndLoadComplete();
                // The error view replaces the list only when there are no rows to keep showing.
                if (dataList.isEmpty()) {
                    mLoading.showError();
                }
            }
        });
    }

    /**
     * 写评论
     */
    private void showCommentDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.write_comment_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        final EditText editText = holder.getView(R.id.edit_input);
                        TextView tvSend = holder.getView(R.id.tv_fs);
                        // Posting to the EditText delays the keyboard request until the view is
                        // attached in the dialog window, where it can take focus.
                        editText.post(new Runnable() {
                            @Override
                            public void run() {
                                SoftKeyboardUtil.showImm(VideoCommentListActivity.this, editText);
                            }
                        });
                        tvSend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (StringUtils.isEmpty(editText.getText().toString())) {
                                    ToastUtils.showToast("请输入评论内容");
                                    return;
                                }
                                submitComment(editText.getText().toString().trim());
                                // The dialog closes as soon as the request is queued, without
                                // waiting for the answer; the loading dialog covers the wait.
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    private void submitComment(String msg) {
        showLoadingDialog();
        VIPInfo userInfo = SpUtils.getBean("user_info", VIPInfo.class);
        JSONObject object = new JSONObject();
        // inception, parentId and parentName are always empty from this screen, and contributionId
        // ties the comment to the post shown.
        object.put("inception", "");
        object.put("parentId", "");
        object.put("parentName", "");
        object.put("contributionId", ugcId);
        object.put("contributionType", 0);
        object.put("sourceType", 0);
        object.put("creatorType", 1);
        // The creator is read from the stored record at send time; the top-bar tap only opens this
        // dialog when a record exists.
        object.put("creatorId", userInfo.getMemberId());
        object.put("creatorName", userInfo.getAlias());
        object.put("content", msg);
        RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/comment/memberInsert", object)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(response.getString("message"));
                        // Reloads through ListActivity's refresh so the new comment can appear.
                        refresh();
                    }

                    @Override
                    protected void onFail(String error) {
                        super.onFail(error);
                        // On failure the loading dialog closes and the list stays as it was.
                        dismissLoadingDialog();
                    }
                });
    }
}
