/*
 * Shows the signed-in member's own posts in a paged list and lets them like, comment on, share or
 * open each post, view who liked it, or start a new post. requestData fetches one page for the
 * stored member, wraps each item in a UGCEntity typed by whether it has a video, pictures or
 * neither, and appends it to newsList, which the adapter renders. Two LiveDataBus channels keep
 * the list current: one patches the like state of the row last opened in the detail screen through
 * clickPosition, the other forces a full reload. Each action that needs a member reads the stored
 * user info at that moment and opens the login screen when it is absent.
 */
package com.briravio.tcApp.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.azhon.suspensionfab.OnFabClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.SoftKeyboardUtil;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.LoadingLayout;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.LtHdDetailActivity;
import com.briravio.tcApp.activity.UploadPaiKeActivity;
import com.briravio.tcApp.activity.UploadVideoActivity;
import com.briravio.tcApp.activity.ZanListActivity;
import com.briravio.tcApp.adapter.UGCListAdapter;
import com.briravio.tcApp.bean.UGCEntity;
import com.briravio.tcApp.bean.UGCListBean;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;
import com.briravio.tcApp.util.PopupWindowUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MyLtHdFragment extends ListFragment {
    /**
     * Built in initView over newsList itself, so every change to that list becomes visible once
     * one of the adapter's notify methods is called.
     */
    private UGCListAdapter ugcListAdapter;
    /**
     * Backing list shared with the adapter: a refresh clears it and a later page appends to it,
     * and click positions from the adapter index straight into it.
     */
    private List<UGCEntity> newsList = new ArrayList<>();
    /**
     * Stays -1 until the comment icon or the more text is tapped; canRefreshItem then uses it to
     * find the row whose like state the detail screen reports back.
     */
    private int clickPosition = -1;

    @Override
    protected void initView(View view) {
        super.initView(view);
        rlList.setBackgroundColor(Color.parseColor("#F5F5FA"));
        ugcListAdapter = new UGCListAdapter(mContext, newsList);
        mRvData.setAdapter(ugcListAdapter);
        mLoading.setEmpty(R.layout.layout_mine_fb_empty);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fab.getLayoutParams();
        // The integer resource is taken as dp and converted to pixels for the current screen
        // density before it is set as the button's bottom margin.
        layoutParams.bottomMargin = DensityUtil.dip2px(mContext, getResources().getInteger(R.integer.paike_margin));
        fab.setLayoutParams(layoutParams);
        setFabVisible(false);
        // Both observers are bound to this fragment's lifecycle, so they receive values only while
        // it is active and are removed when it is destroyed.
        LiveDataBus.get().with("refresh_ugc_item", String.class).observe(this, canRefreshItem);
        LiveDataBus.get().with("refresh_ugc_list", Boolean.class).observe(this, toRefreshList);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one retry button serves two states: on the empty view it opens the post-type
                // chooser, and on the error view it shows loading and reloads the list.
                if (mLoading.getLoadinStatus() == LoadingLayout.STATUS_EMPTY) {
                    toFB();
                } else if (mLoading.getLoadinStatus() == LoadingLayout.STATUS_ERROR) {
                    mLoading.showLoading();
                    refresh();
                }
            }
        });
        mLoading.setToLogin(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(mContext, LoginActivity.class);
            }
        });
        ugcListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UGCEntity ugcEntity = newsList.get(position);
                UGCListBean ugcListBean = ugcEntity.getUgcListBean();
                // User info is read again on each click, so a login or logout since the last click
                // is taken into account.
                VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
                switch (view.getId()) {
                    case R.id.iv_share:
                        String thumb = "";
                        // Picture posts use the first entry of picUrl, parsed as a JSON array of
                        // strings, as the share thumbnail; video posts use their thumb; text posts
                        // keep an empty string, so toShare falls back to the launcher icon.
                        if (ugcEntity.getItemType() == UGCEntity.ITEM_UGC_TXTIMG) {
                            thumb = JSON.parseArray(ugcListBean.getPicUrl(), String.class).get(0);
                        } else if (ugcEntity.getItemType() == UGCEntity.ITEM_UGC_VIDEO) {
                            thumb = ugcListBean.getThumb();
                        }
                        // The description is passed empty, so toShare reuses the text content as
                        // the description as well as the title.
                        toShare("http://app.example/dist/#/InteractionShare?id=" + ugcListBean.getUgcId(), ugcListBean.getTextContent(), thumb, "");
                        break;
                    case R.id.iv_zan:
                        if (vipInfo != null) {//点赞
                            // The current like flag is passed so clickZan can choose between
                            // removing the like and giving one.
                            clickZan("" + ugcListBean.getUgcId(), ugcListBean.isIsParse(), vipInfo.getMemberId());
                        } else {
                            ActivityUtils.startActivity(mContext, LoginActivity.class);
                        }
                        break;
                    case R.id.iv_comment:
                    case R.id.tv_more:
                        // Remembering the row lets canRefreshItem update just this item when the
                        // detail screen posts a like change.
                        clickPosition = position;
                        LtHdDetailActivity.actionStart(mContext, ugcListBean.getUgcId());
                        break;
                    case R.id.ll_to_comment:
                        if (vipInfo != null) {//评论
                            // An empty parent id makes the comment a top-level reply to the post.
                            showCommentDialog("" + ugcListBean.getUgcId(), "");
                        } else {
                            ActivityUtils.startActivity(mContext, LoginActivity.class);
                        }
                        break;
                    case R.id.tv_zan_num:
                        ZanListActivity.actionStart(mContext, ugcListBean);
                        break;
                    case R.id.zan_num:
                        // Unlike the like-count text above, this view opens the likers list only
                        // when the post has at least one member in its list.
                        if (ugcListBean.getMemberList() != null && !ugcListBean.getMemberList().isEmpty()) {
                            ZanListActivity.actionStart(mContext, ugcListBean);
                        }
                        break;
                }
            }
        });
        fabOnClick(new OnFabClickListener() {
            @Override
            public void onFabClick(FloatingActionButton floatingActionButton, Object tag) {
                VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
                if (vipInfo != null) {
                    // Tags 1, 2 and 3 match popup positions 1, 2 and 3 in toFB: the false flag
                    // opens the text upload, true the picture upload, and 3 the video upload.
                    if (tag.equals(1)) {
                        UploadPaiKeActivity.actionStar(mContext, false);
                    } else if (tag.equals(2)) {
                        UploadPaiKeActivity.actionStar(mContext, true);
                    } else if (tag.equals(3)) {
                        UploadVideoActivity.actionStar(mContext);
                    }
                } else {
                    ActivityUtils.startActivity(mContext, LoginActivity.class);
                }
            }
        });
    }

    /**
     * Lets a signed-in member pick a post type from a three-item popup; without stored user info
     * it goes to login instead.
     */
    private void toFB() {
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        if (vipInfo != null) {
            PopupWindowUtil.showSelectedPop(getActivity(), "文字", "图文", "视频", new PopupWindowUtil.PopSelectedCallback() {
                @Override
                public void itemClick(int position) {
                    if (position == 1) {
                        UploadPaiKeActivity.actionStar(mContext, false);
                    } else if (position == 2) {
                        UploadPaiKeActivity.actionStar(mContext, true);
                    } else if (position == 3) {
                        UploadVideoActivity.actionStar(mContext);
                    }
                }
            });
        } else {
            ActivityUtils.startActivity(mContext, LoginActivity.class);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The isLoaded guard limits this to the first time the page becomes visible; later visits
        // keep the current list.
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }

    //刷新当前Item
    protected Observer<String> canRefreshItem = new Observer<String>() {
        @Override
        public void onChanged(String str) {
            // The message is a JSON string holding the post id under PARAM1 and the new like flag
            // under PARAM2, e.g. {"PARAM1":12,"PARAM2":true} marks post 12 as liked.
            JSONObject jsonObject = JSON.parseObject(str);
            int infoId = jsonObject.getIntValue("PARAM1");
            boolean isLike = jsonObject.getBoolean("PARAM2");
            // The row is updated only when the remembered position still holds that post id, so a
            // change posted after the list has been reloaded or reordered is ignored.
            if (clickPosition != -1 && newsList.get(clickPosition).getUgcListBean().getUgcId() == infoId) {
                newsList.get(clickPosition).getUgcListBean().setIsParse(isLike);

                ugcListAdapter.notifyItemChanged(clickPosition);
            }
        }
    };

    //刷新列表
    protected Observer<Boolean> toRefreshList = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean refresh) {
            // A false value does nothing; only true shows the loading view and reloads.
            if (refresh) {
                mLoading.showLoading();
                refresh();
            }
        }
    };

    //展示评论框
    public void showCommentDialog(String infoID, String toCommentID) {
        NiceDialog.init()
                .setLayoutId(R.layout.write_comment_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(final ViewHolder holder, BaseNiceDialog dialog) {
                        final EditText commentInput = holder.getView(R.id.edit_input);
                        final TextView tvFs = holder.getView(R.id.tv_fs);
                        commentInput.setHint("评论");
                        // Posting the keyboard call defers it until the input view is attached, so
                        // the keyboard can take focus.
                        commentInput.post(new Runnable() {
                            @Override
                            public void run() {
                                SoftKeyboardUtil.showImm(getActivity(), commentInput);
                            }
                        });
                        tvFs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Whitespace-only input is rejected with a toast and the dialog
                                // stays open.
                                if (StringUtils.isEmpty(commentInput.getText().toString().trim())) {
                                    ToastUtils.showToast("请输入评论内容");
                                    return;
                                }
                                // The trimmed text is sent and the dialog is closed at once,
                                // before the server answers.
                                submitComment(infoID, toCommentID, commentInput.getText().toString().trim());
                                commentInput.setText("");
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getActivity().getSupportFragmentManager());
    }

    //发表评论
    private void submitComment(String infoID, String toCommentID, String msg) {
        // The loading dialog opened here is closed in both callbacks, so every outcome clears it.
        showLoadingDialog();
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        JSONObject params = new JSONObject();
        params.put("inception", 0);
        params.put("parentId", toCommentID);
        params.put("parentName", "");
        params.put("contributionId", infoID);//文章ID
        params.put("contributionType", 0);//固定0
        params.put("sourceType", 0);//固定0
        params.put("creatorType", 1);
        params.put("creatorId", vipInfo.getMemberId());//用户ID
        params.put("creatorName", vipInfo.getAlias());//用户别名
        params.put("content", msg);
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/contribution/comment/memberInsert", params)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        dismissLoadingDialog();
                        // Only the server's message is shown; the list is not reloaded, so the
                        // comment count on the row stays as it was until the next refresh.
                        ToastUtils.showToast(response.getString("message"));
                    }

                    @Override
                    protected void onFail(String msg) {
                        super.onFail(msg);
                        dismissLoadingDialog();
                    }
                });
    }

    //赞或取消赞
    private void clickZan(String ugcID, boolean isZan, String memberID) {
        showLoadingDialog();
        String url;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberID);
        params.put("contributionId", ugcID);
        // A true flag means the member already likes the post, so the remove path is used;
        // otherwise the give path.
        if (isZan) {
            url = "/api/contribution/ContributionOperation/removePraiseUGC";
        } else {
            url = "/api/contribution/ContributionOperation/givePraiseUGC";
        }
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010" + url, params)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        dismissLoadingDialog();
                        // After success the whole list is reloaded rather than the one row being
                        // patched, so the like state and count come from the server.
                        refresh();
                    }

                    @Override
                    protected void onFail(String msg) {
                        super.onFail(msg);
                        dismissLoadingDialog();
                    }
                });
    }

    //分享
    private void toShare(String shareUrl, String title, String picUrl, String des) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        // With no description given, the title also serves as the description.
        if (StringUtils.isEmpty(des)) {
            web.setDescription(title);
        } else {
            web.setDescription(des);
        }
        // A picture URL becomes the thumbnail; with none, the app's launcher icon is used.
        if (!StringUtils.isEmpty(picUrl)) {
            web.setThumb(new UMImage(getActivity(), picUrl));
        } else {
            web.setThumb(new UMImage(getActivity(), R.mipmap.ic_launcher));
        }
        // Opens the share panel limited to four platforms; the outcome goes to shareListener.
        new ShareAction(getActivity())
                .withText("@爱天长")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    /**
     * Only success and failure show a toast; a started or cancelled share stays silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void requestData() {
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        // With no stored user the login prompt is shown and no request is sent.
        if (vipInfo == null) {
            mLoading.showNoLogin();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("rows", 10);
        // page is the base list's current page; the server's answer then replaces it.
        params.put("page", page);
        params.put("size", 5);
        params.put("id", vipInfo != null ? vipInfo.getMemberId() : "");//用户ID
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/contribution/ugc/app/get/my-ugc", params)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        mLoading.showContent();
                        onRefreshAndLoadComplete();
                        JSONObject data = response.getJSONObject("data");
                        // Both page and totalPage are overwritten from the response, so the next
                        // page number and the last page come from the server.
                        page = data.getIntValue("currentPage");
                        totalPage = data.getIntValue("totalPage");
                        List<UGCListBean> temp = JSON.parseArray(data.getString("items"), UGCListBean.class);
                        // A refresh empties the list before the new items go in, so a refresh
                        // replaces the rows and a load-more appends them.
                        if (isRefresh) {
                            newsList.clear();
                        }
                        if (temp != null && !temp.isEmpty()) {
                            int itemType;
                            for (UGCListBean ugcListBean : temp) {
                                // Video takes priority over pictures: an item with both a videoUrl
                                // and a picUrl is shown as a video, and one with neither as text.
                                if (!StringUtils.isEmpty(ugcListBean.getVideoUrl())) {
                                    itemType = UGCEntity.ITEM_UGC_VIDEO;
                                } else if (!StringUtils.isEmpty(ugcListBean.getPicUrl())) {
                                    itemType = UGCEntity.ITEM_UGC_TXTIMG;
                                } else {
                                    itemType = UGCEntity.ITEM_UGC_TEXT;
                                }
                                newsList.add(new UGCEntity(itemType, ugcListBean));
                            }
                        }
                        // The empty view is shown only when nothing is left after the merge, so an
                        // empty later page keeps the rows already loaded.
                        if (newsList.isEmpty()) {
                            mLoading.showEmpty();
                        }
                        ugcListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(String msg) {
                        super.onFail(msg);
                        onLoadFailed();
                        // The error view appears only when there are no rows; a failed load-more
                        // leaves the current rows in place.
                        if (newsList.isEmpty()) {
                            mLoading.showError();
                        }
                    }
                });
    }

    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        // Reloading after login swaps the no-login view for the member's own posts.
        refresh();
    }

    @Override
    protected void logout() {
        super.logout();
        // After logout the reload reaches requestData with no stored user and switches to the
        // no-login view.
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the share library's resources held for this activity once this fragment's view
        // is gone.
        UMShareAPI.get(getActivity()).release();
    }
}
