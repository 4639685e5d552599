/*
 * Shows a paged feed of user posts of one type, taken from the fragment's arguments, and lets the
 * user like, comment on and share each post, open its detail or like list, or start an upload.
 * requestData turns each server page into typed list entries that back the adapter. Item clicks
 * decide whether login is needed by reading the stored user bean, then route to actions or
 * screens. Two bus observers keep the list in step with other screens: one refreshes the whole
 * list, and one patches the like state of the row last opened in detail. Login, logout and a
 * successful like all reload the list, because both the request and the like flags depend on the
 * current member.
 */
package com.briravio.tcApp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.briravio.common.widget.spaceItemDecoration.SpacesItemDecoration;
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

public class ChildLtHdFragment extends ListFragment {
    /**
     * Backing list shared by reference with the adapter. It is cleared only on a refresh and
     * appended on load-more, so every change must be followed by a notify call on the adapter.
     */
    private List<UGCEntity> newsList = new ArrayList<>();
    private UGCListAdapter ugcListAdapter;
    private String ugcTypeId;
    /**
     * Index of the row whose detail screen was opened last, or -1 before any row is opened; the
     * item observer patches only that row.
     */
    private int clickPosition = -1;
    /**
     * Expects a JSON string whose PARAM1 is a post id and PARAM2 a like flag. The row is updated
     * only when the stored index is set and still holds that id, so a list that was reloaded and
     * reordered in the meantime is left alone.
     */
    protected Observer<String> canRefreshItem = new Observer<String>() {
        @Override
        public void onChanged(String json) {
            JSONObject object = JSON.parseObject(json);
            int id = object.getIntValue("PARAM1");
            boolean isZan = object.getBoolean("PARAM2");
            if (clickPosition != -1 && newsList.get(clickPosition).getUgcListBean().getUgcId() == id) {
                newsList.get(clickPosition).getUgcListBean().setIsParse(isZan);
                ugcListAdapter.notifyItemChanged(clickPosition);
            }
        }
    };
    /**
     * Only a true value triggers a reload; false is ignored. The loading view is shown first so
     * the list does not flash stale content.
     */
    protected Observer<Boolean> toRefreshList = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isRefresh) {
            if (isRefresh) {
                mLoading.showLoading();
                refresh();
            }
        }
    };

    /**
     * The post type id is kept in the arguments bundle under PARAM1 so that it survives fragment
     * re-creation; initView reads it back.
     */
    public static ChildLtHdFragment getInstance(String param) {
        ChildLtHdFragment sf = new ChildLtHdFragment();
        Bundle b = new Bundle();
        b.putString("PARAM1", param);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        rlList.setBackgroundColor(Color.parseColor("#F5F5FA"));
        ugcTypeId = getArguments().getString("PARAM1");
        // The adapter gets the same list instance that requestData fills, which is why that list
        // is never reassigned.
        ugcListAdapter = new UGCListAdapter(mContext, newsList);
        mRvData.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(10), DensityUtil.dp2px(10)));
        mRvData.setAdapter(ugcListAdapter);
        // The upload button is hidden here, although its click handler is still wired in
        // initClick.
        setFabVisible(false);
        // Both observers use this fragment as lifecycle owner, so they only receive events while
        // the fragment is active.
        LiveDataBus.get()
                .with("refresh_ugc_item", String.class)
                .observe(this, canRefreshItem);
        LiveDataBus.get().
                with("refresh_ugc_list", Boolean.class)
                .observe(this, toRefreshList);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoading.showLoading();
                refresh();
            }
        });
        // Reads the stored user bean on every click, so a login or logout made elsewhere is seen
        // at once; a null bean means logged out.
        ugcListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String photoUrl = "";
                UGCEntity entity = newsList.get(position);
                UGCListBean bean = entity.getUgcListBean();
                VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
                switch (view.getId()) {
                    case R.id.iv_share:
                        // A text-and-image post stores its pictures as a JSON array string and
                        // only the first URL is used as the share thumbnail. A video post uses its
                        // thumbnail, and a plain text post leaves the string empty, so toShare
                        // falls back to the app icon.
                        if (entity.getItemType() == UGCEntity.ITEM_UGC_TXTIMG) {
                            photoUrl = JSON.parseArray(bean.getPicUrl(), String.class).get(0);
                        } else if (entity.getItemType() == UGCEntity.ITEM_UGC_VIDEO) {
                            photoUrl = bean.getThumb();
                        }
                        // The last argument is empty, so the share description falls back to the
                        // post text that is passed as title.
                        toShare("http://tcapp.example/dist/#/InteractionShare?id=" + bean.getUgcId(), bean.getTextContent()
                                , photoUrl, "");
                        break;
                    case R.id.iv_comment:
                    case R.id.tv_more:
                        // Recording the index lets the item observer update this row's like state
                        // when the detail screen reports a change.
                        clickPosition = position;
                        LtHdDetailActivity.actionStart(mContext, bean.getUgcId());
                        break;
                    case R.id.iv_zan:
                        if (vipInfo != null) {
                            // The current like flag is passed in so that clickZan picks the remove
                            // or give endpoint; for example, an already liked post sends the
                            // remove request.
                            clickZan(bean.getUgcId() + "", bean.isIsParse(), vipInfo.getMemberId());
                        } else {
                            ActivityUtils.startActivity(mContext, LoginActivity.class);
                        }
                        break;
                    case R.id.ll_to_comment:
                        if (vipInfo != null) {
                            showCommentDialog(bean.getUgcId() + "", "");
                        } else {
                            ActivityUtils.startActivity(mContext, LoginActivity.class);
                        }
                        break;
                    case R.id.tv_zan_num:
                        ZanListActivity.actionStart(mContext, bean);
                        break;
                    // Unlike the count text above, this view opens the like list only when at
                    // least one member has liked the post.
                    case R.id.zan_num:
                        if (bean.getMemberList() != null && !bean.getMemberList().isEmpty()) {
                            ZanListActivity.actionStart(mContext, bean);
                        }
                        break;
                }
            }
        });
        fabOnClick(new OnFabClickListener() {
            @Override
            public void onFabClick(FloatingActionButton fab, Object tag) {
                VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
                if (vipInfo != null) {
                    // Tags are compared with Integer equality, so the button tags must be boxed
                    // integers 1, 2 or 3. Tags 1 and 2 open the same upload screen with the flag
                    // false or true, and tag 3 opens the video upload.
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

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // isLoaded is kept by the base class, so this fetch runs only on the first visible load,
        // not on every return to the tab.
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }


    /**
     * pid becomes the parentId of the comment. The list passes an empty value, and submitComment
     * always sets inception to 0.
     */
    public void showCommentDialog(String id, String pid) {
        NiceDialog.init()
                .setLayoutId(R.layout.write_comment_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        EditText editText = holder.getView(R.id.edit_input);
                        TextView tvSubmit = holder.getView(R.id.tv_fs);
                        editText.setHint("评论");
                        // Posting delays the keyboard request until the input view is attached and
                        // laid out; a direct call at this point may not open it.
                        editText.post(new Runnable() {
                            @Override
                            public void run() {
                                SoftKeyboardUtil.showImm(getActivity(), editText);
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Input that is blank after trimming shows a toast and keeps the
                                // dialog open. Otherwise the trimmed text is sent, and the field
                                // is cleared before the dialog closes.
                                if (StringUtils.isEmpty(editText.getText().toString().trim())) {
                                    ToastUtils.showToast("请输入评论内容");
                                } else {
                                    submitComment(id, pid, editText.getText().toString().trim());
                                    editText.setText("");
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getActivity().getSupportFragmentManager());
    }


    private void submitComment(String id, String pid, String content) {
        showLoadingDialog();
        // This reads the user bean without a null check; the only caller shown opens the dialog
        // after finding a stored user.
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        JSONObject object = new JSONObject();
        object.put("inception", 0);
        object.put("parentId", pid);
        object.put("parentName", "");
        object.put("contributionId", id);
        object.put("contributionType", 0);
        object.put("sourceType", 0);
        object.put("creatorType", 1);
        object.put("creatorId", vipInfo.getMemberId());
        object.put("creatorName", vipInfo.getAlias());
        object.put("content", content);
        RetrofitApi
                .getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.22:10010/api/contribution/comment/memberInsert", object)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(retrofit2.Call<JSONObject> call, JSONObject data) {
                        dismissLoadingDialog();
                        // Only the server's message is shown; the list is not reloaded after a
                        // comment.
                        ToastUtils.showToast(data.getString("message"));
                    }

                    @Override
                    protected void onFail(String errMsg) {
                        super.onFail(errMsg);
                        dismissLoadingDialog();
                    }
                });
    }

    private void clickZan(String itemId, boolean isZan, String memberId) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("contributionId", itemId);
        // Exactly one of the two endpoints is chosen, so the call is always set before it is
        // enqueued.
        retrofit2.Call<JSONObject> requestBodyCall = null;
        if (isZan) {
            //已赞
            requestBodyCall = RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.22:10010/api/contribution/ContributionOperation/removePraiseUGC", map);
        } else {
            requestBodyCall = RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.22:10010/api/contribution/ContributionOperation/givePraiseUGC", map);
        }
        requestBodyCall.enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(retrofit2.Call<JSONObject> call, JSONObject data) {
                dismissLoadingDialog();
                // A reload of the whole list, not a single-row patch, brings in the new like flag
                // and count from the server.
                refresh();
            }

            @Override
            protected void onFail(String errMsg) {
                super.onFail(errMsg);
                dismissLoadingDialog();
            }
        });
    }

    private void toShare(String shareUrl, String title, String icon, String text) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        // An empty description falls back to the title, so the share card never has a blank
        // description.
        web.setDescription(StringUtils.isEmpty(text) ? title : text);//描述
        if (!StringUtils.isEmpty(icon)) {
            web.setThumb(new UMImage(getActivity(), icon));
        } else {
            web.setThumb(new UMImage(getActivity(), R.mipmap.ic_launcher));
        }
        // The text shown with the card is fixed, and the share panel offers four targets: QQ,
        // QZone, WeChat and WeChat Moments.
        new ShareAction(getActivity()).withText("@爱天长").withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();
    }

    /**
     * Only a finished share or an error gives feedback; start and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void requestData() {
        Map<String, Object> map = new HashMap<>();
        // page is the base class's current page. rows asks for 10 posts per page, and a logged-out
        // user sends an empty memberId.
        map.put("page", page);
        map.put("rows", 10);
        map.put("ugcTypeId", ugcTypeId);
        map.put("size", 5);
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        map.put("memberId", vipInfo != null ? vipInfo.getMemberId() : "");
        RetrofitApi
                .getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.22:10010/api/contribution/ugc/app/get/list", map)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(retrofit2.Call<JSONObject> call, JSONObject data) {
                        mLoading.showContent();
                        onRefreshAndLoadComplete();
                        JSONObject dataObject = data.getJSONObject("data");
                        // The page counters are taken from the server reply, not incremented
                        // locally, so the base class's load-more check relies on these values.
                        page = dataObject.getIntValue("currentPage");
                        totalPage = dataObject.getIntValue("totalPage");
                        List<UGCListBean> list = JSON.parseArray(dataObject.getString("items"), UGCListBean.class);
                        // A refresh replaces the list, and a load-more appends to it.
                        if (isRefresh) {
                            newsList.clear();
                        }
                        if (list != null && !list.isEmpty()) {
                            int type = UGCEntity.ITEM_UGC_TEXT;
                            for (UGCListBean news : list) {
                                //1纯文本，2图文秀，3视频
                                if (!StringUtils.isEmpty(news.getVideoUrl())) {
                                    type = UGCEntity.ITEM_UGC_VIDEO;
                                } else if (!StringUtils.isEmpty(news.getPicUrl())) {
                                    type = UGCEntity.ITEM_UGC_TXTIMG;
                                } else {
                                    type = UGCEntity.ITEM_UGC_TEXT;
                                }
                                newsList.add(new UGCEntity(type, news));
                            }
                        }
                        // The empty view appears only when the merged list has no rows, so a blank
                        // later page keeps the rows already shown.
                        if (newsList.isEmpty()) {
                            mLoading.showEmpty();
                        }
                        ugcListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(String errMsg) {
                        super.onFail(errMsg);
                        onLoadFailed();
                        // On failure the error view replaces content only when nothing is shown
                        // yet; otherwise the loaded rows stay visible.
                        if (newsList.isEmpty()) {
                            mLoading.showError();
                        }
                    }
                });
    }

    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        // Reloads after a login change because memberId is part of the request and affects each
        // post's like flag.
        refresh();
    }

    @Override
    protected void logout() {
        super.logout();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the share SDK's hold on the activity when the view goes away.
        UMShareAPI.get(getActivity()).release();
    }
}
