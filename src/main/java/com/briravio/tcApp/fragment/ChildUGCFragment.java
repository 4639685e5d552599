/*
 * Shows a paged feed of user posts of one type and lets the user like, comment on, share or open
 * each post, or start an upload from the floating button. getInstance puts the type id in the
 * arguments bundle. initView reads it into ugcTypeId, and requestData sends it with each page
 * request. Each returned post is wrapped in a UGCEntity whose view type comes from its video and
 * picture fields. newsList is the same instance the adapter renders, so each change to it is
 * followed by notifyDataSetChanged. Liking a post, login and logout reload the list through
 * refresh, while sending a comment only shows the server's message.
 */
package com.briravio.tcApp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.azhon.suspensionfab.OnFabClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.SoftKeyboardUtil;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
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

import retrofit2.Call;

//图文 视频
public class ChildUGCFragment extends ListFragment {

    /**
     * Created in initView; initClick registers listeners on it, so it needs initView to have run
     * first.
     */
    private UGCListAdapter ugcListAdapter;
    /**
     * Backing list handed to the adapter once; request callbacks change it in place so the adapter
     * keeps seeing the same instance.
     */
    private List<UGCEntity> newsList = new ArrayList<>();
    /**
     * Post type id from the arguments, sent as ugcTypeId in every list request.
     */
    private int ugcTypeId;

    /**
     * Stores ugcId under PARAM1, the key initView reads back; keeping it in the arguments bundle
     * lets the value survive the system re-creating the fragment.
     */
    public static ChildUGCFragment getInstance(int ugcId) {
        ChildUGCFragment fragment = new ChildUGCFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM1", ugcId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ugcTypeId = getArguments().getInt("PARAM1");
        ugcListAdapter = new UGCListAdapter(mContext, newsList);
        mRvData.setAdapter(ugcListAdapter);
        // Shows the floating upload button whose taps are handled by the listener given to
        // fabOnClick in initClick.
        setFabVisible(true);

    }

    @Override
    protected void initClick() {
        super.initClick();
        // Retry on the error view switches back to the loading state and reloads through refresh.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoading.showLoading();
                refresh();
            }
        });
        // Child clicks are dispatched by view id; position indexes newsList, the list the adapter
        // renders.
        ugcListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UGCEntity ugcEntity = newsList.get(position);
                UGCListBean ugcListBean = ugcEntity.getUgcListBean();
                // A non-null VIPInfo stored under user_info is what counts as logged in; it is
                // read on each click, so a login or logout after the list loaded is taken into
                // account.
                VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
                switch (view.getId()) {
                    case R.id.tv_zan_num://点赞列表
                        ZanListActivity.actionStart(mContext, ugcListBean);
                        break;
                    case R.id.tv_more://全部评论
                        LtHdDetailActivity.actionStart(mContext, ugcListBean.getUgcId());
                        break;
                    case R.id.iv_zan://点赞或取消点赞
                        if (vipInfo != null) {
                            // isIsParse is the post's current like state and picks which endpoint
                            // clickZan calls, so each tap toggles the like.
                            clickZan("" + ugcListBean.getUgcId(), ugcListBean.isIsParse(), vipInfo.getMemberId());
                        } else {
                            ActivityUtils.startActivity(mContext, LoginActivity.class);
                        }

                        break;
                    case R.id.ll_to_comment://评论
                        if (vipInfo != null) {
                            // An empty parentId makes this a top-level comment on the post rather
                            // than a reply.
                            showCommentDialog(ugcListBean.getUgcId() + "", "");
                        } else {
                            ActivityUtils.startActivity(mContext, LoginActivity.class);
                        }

                        break;
                    case R.id.iv_share:
                        String coverPath = "";
                        // Cover for the share card: picture posts keep a JSON array of URLs in
                        // picUrl and the first is used; video posts use their thumbnail; text
                        // posts keep an empty path, which makes toShare fall back to the launcher
                        // icon.
                        if (ugcEntity.getItemType() == UGCEntity.ITEM_UGC_TXTIMG) {
                            List<String> imgs = JSON.parseArray(ugcListBean.getPicUrl(), String.class);
                            coverPath = imgs.get(0);
                        } else if (ugcEntity.getItemType() == UGCEntity.ITEM_UGC_VIDEO) {
                            coverPath = ugcListBean.getThumb();
                        }
                        // The description is passed empty, so toShare reuses the post text, which
                        // is also the title.
                        toShare(ugcListBean.getSharedUrl(), ugcListBean.getTextContent(), coverPath, "");
                        break;
                }
            }
        });
        // Tags 1, 2 and 3 open photo capture, video capture and plain video upload; any other tag
        // does nothing. equals(1) compares with a boxed Integer, so a tag stored as a String or
        // Long would match none of them. Visitors are sent to login instead.
        fabOnClick(new OnFabClickListener() {
            @Override
            public void onFabClick(FloatingActionButton fab, Object tag) {
                VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
                if (vipInfo != null) {
                    if (tag.equals(1)) {//拍图
                        UploadPaiKeActivity.actionStar(mContext, false);
                    } else if (tag.equals(2)) {//视频拍客
                        UploadPaiKeActivity.actionStar(mContext, true);
                    } else if (tag.equals(3)) {//普通视频上传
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
        // Fetches only while isLoaded is false, so later calls when the page becomes visible again
        // keep the list already shown.
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }

    /**
     * 跳转到评论dialog
     */
    public void showCommentDialog(String contributionId, String parentId) {
        // Bottom dialog with one input box; the send button checks the text, hands it to
        // submitComment, clears the box and closes the dialog.
        NiceDialog.init().setLayoutId(R.layout.write_comment_layout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                final EditText editText = viewHolder.getView(R.id.edit_input);
                TextView textView = viewHolder.getView(R.id.tv_fs);
                editText.setHint("评论");
                // The keyboard is requested from a posted runnable, after the EditText is attached
                // to the dialog's window, so that the input method can focus it.
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        SoftKeyboardUtil.showImm(getActivity(), editText);
                    }
                });
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A field of only spaces is rejected too.
                        if (StringUtils.isEmpty(editText.getText().toString().trim())) {
                            ToastUtils.showToast("请输入评论内容");
                            return;
                        }
                        // The trimmed text is what gets sent, so "  hi " goes out as "hi",
                        // matching the value that passed the empty check.
                        submitComment(contributionId, parentId, editText.getText().toString().trim());
                        editText.setText("");
                        baseNiceDialog.dismiss();
                    }
                });
            }
        }).setShowBottom(true).show(getActivity().getSupportFragmentManager());
    }

    /**
     * 提交评论
     */
    private void submitComment(String contributionId, String parentId, String content) {
        // The loading dialog opened here is closed in both the success and the failure callback.
        showLoadingDialog();
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        JSONObject paramMap = new JSONObject();
        paramMap.put("inception", 0);
        paramMap.put("parentId", parentId);//父评论id
        paramMap.put("parentName", "");//父评论昵称
        paramMap.put("contributionId", contributionId);//投稿id
        paramMap.put("contributionType", 0);
        paramMap.put("sourceType", 0);
        paramMap.put("creatorType", 1);
        paramMap.put("creatorId", vipInfo.getMemberId());
        paramMap.put("creatorName", vipInfo.getAlias());
        paramMap.put("content", content);
        // Asynchronous; on success the list is not reloaded, and only the message field of the
        // response is shown.
        RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/comment/memberInsert", paramMap).enqueue(
                new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject result) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(result.getString("message"));
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        dismissLoadingDialog();
                    }
                });
    }


    /**
     * 点赞或取消点赞
     */
    private void clickZan(String ugcId, boolean isParse, String memberId) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("contributionId", ugcId);
        Call<JSONObject> call;
        // Both endpoints take the same memberId and contributionId body; a liked post goes to
        // removePraiseUGC and an unliked one to givePraiseUGC.
        if (isParse) {
            call = RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/ContributionOperation/removePraiseUGC", map);
        } else {
            call = RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/ContributionOperation/givePraiseUGC", map);
        }
        call.enqueue(
                new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject result) {
                        dismissLoadingDialog();
                        // Reloads the whole list so the like count and icon come back from the
                        // server instead of being patched locally.
                        refresh();
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Builds a web share card: the title is the post text, the description falls back to the title
     * when empty, and the thumbnail is the remote cover or, when the path is empty, the launcher
     * icon. It then opens the share board limited to four targets, with shareListener reporting
     * the outcome.
     */
    private void toShare(String url, String title, String coverPath, String des) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        if (StringUtils.isEmpty(des)) {
            des = title;
        }
        web.setDescription(des);//描述
        if (!StringUtils.isEmpty(coverPath)) {
            UMImage umImage = new UMImage(getActivity(), coverPath);//网络图片
            web.setThumb(umImage);  //缩略图
        } else {
            UMImage umImage = new UMImage(getActivity(), R.mipmap.ic_launcher);//本地图片
            web.setThumb(umImage);  //缩略图
        }
        new ShareAction(getActivity())
                .withText("@爱天长")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();
    }

    /**
     * Only a finished or failed share is reported to the user; start and cancel stay silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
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
            //分享取消的回调
        }
    };

    @Override
    protected void requestData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        paramMap.put("rows", 10);
        paramMap.put("page", page);
        paramMap.put("ugcTypeId", ugcTypeId);
        paramMap.put("size", 5);
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        // Visitors send an empty memberId rather than leaving the key out.
        paramMap.put("memberId", vipInfo != null ? vipInfo.getMemberId() : "");
        RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/ugc/app/get/list", paramMap).enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject result) {
                mLoading.showContent();
                onRefreshAndLoadComplete();
                JSONObject data = result.getJSONObject("data");
                // page and totalPage are overwritten from currentPage and totalPage in the
                // response, keeping the inherited paging state in step with the server.
                page = data.getIntValue("currentPage");
                totalPage = data.getIntValue("totalPage");
                List<UGCListBean> list = JSON.parseArray(data.getString("items"), UGCListBean.class);
                // On a refresh the old items are dropped; otherwise the new page is appended after
                // the items already shown.
                if (isRefresh) {
                    newsList.clear();
                }
                if (list != null && !list.isEmpty()) {
                    for (UGCListBean ugcListBean : list) {
                        // Precedence: a non-empty videoUrl gives a video item, else a non-empty
                        // picUrl gives a picture item, else text. A post with both a video and
                        // pictures is shown as video.
                        int itemType = UGCEntity.ITEM_UGC_TEXT;//文本类型
                        if (!StringUtils.isEmpty(ugcListBean.getVideoUrl())) {//视频
                            itemType = UGCEntity.ITEM_UGC_VIDEO;
                        } else if (!StringUtils.isEmpty(ugcListBean.getPicUrl())) {//图片
                            itemType = UGCEntity.ITEM_UGC_TXTIMG;
                        }
                        newsList.add(new UGCEntity(itemType, ugcListBean));
                    }
                }

                // The empty view appears only when nothing is left after merging, so an empty
                // later page keeps the items already loaded.
                if (newsList.isEmpty()) {
                    mLoading.showEmpty();
                }
                ugcListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                onLoadFailed();
                // On failure the error view replaces the list only when there is nothing to show;
                // loaded items stay visible.
                if (newsList.isEmpty()) {
                    mLoading.showError();
                }
            }
        });
    }


    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        // The memberId sent with each list request changes on login, so the list is fetched again.
        refresh();
    }

    @Override
    protected void logout() {
        super.logout();
        // After logout the list is fetched again, now with an empty memberId.
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the share API instance obtained for the hosting activity when this fragment's
        // view is torn down.
        UMShareAPI.get(getActivity()).release();
    }
}
