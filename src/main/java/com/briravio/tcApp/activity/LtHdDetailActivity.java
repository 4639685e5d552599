/*
 * Shows one post at the top of a screen, with its comment list paged below it. initView puts a
 * nested post list into a header view of the comment adapter, then starts two independent
 * requests: getUgcDetail rebuilds the one-entry ugcEntityList, and getCommentList replaces or
 * extends dataList page by page. Taps on the post row can like, share, comment or open other
 * screens, and taps on a comment row reply to that comment. A like reloads the post and announces
 * the new like state on the "refresh_ugc_item" bus channel. Login and logout also reload the post
 * so that its like state follows the current member.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.ListActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.SoftKeyboardUtil;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.LtHdListAdapter;
import com.briravio.tcApp.adapter.UGCCommentListAdapter;
import com.briravio.tcApp.bean.UGCEntity;
import com.briravio.tcApp.bean.UGCListBean;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.bean.VideoCommentListBean;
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

public class LtHdDetailActivity extends ListActivity {

    /**
     * Comments shown by mAdapter. getCommentList replaces this list on a refresh and appends to it
     * on later pages.
     */
    private List<VideoCommentListBean> dataList = new ArrayList<>();
    /**
     * Holds at most one entry, the post itself, because getUgcDetail clears it before each add.
     * The header's inner adapter reads from this list.
     */
    private List<UGCEntity>            ugcEntityList = new ArrayList<>();
    private UGCCommentListAdapter mAdapter;
    /**
     * Post id read from the "PARAM1" extra, or -1 when the extra is missing. It is sent as the
     * post id by the detail request, the comment query and top-level comments.
     */
    private int ugcId;
    private LtHdListAdapter ltHdListAdapter;

    /**
     * The extra key must match the one initView reads back into ugcId.
     */
    public static void actionStart(Context context, int id) {
        Intent intent = new Intent(context, LtHdDetailActivity.class);
        intent.putExtra("PARAM1", id);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        super.initView();
        mTopBar.setTitle("详情");
        ugcId = getIntent().getIntExtra("PARAM1", -1);
        // mAdapter has to exist before addHeadView runs, because the header is attached to it.
        mAdapter = new UGCCommentListAdapter(mContext,dataList);
        mRvData.setAdapter(mAdapter);
        addHeadView();
        // The loading view stays up until getCommentList first succeeds and calls showContent.
        // getUgcDetail never changes it.
        mLoading.showLoading();
        getUgcDetail();
        getCommentList();

    }

    /**
     * ltHdListAdapter is created only here, and initClick later registers its child-click listener
     * on it. The nested list is vertical and shows the single post.
     */
    private void addHeadView() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.headview_lthd_detail_layout,null);
        RecyclerView rvUgc = headView.findViewById(R.id.rv_ugc);
        ltHdListAdapter = new LtHdListAdapter(mContext,ugcEntityList);
        rvUgc.setLayoutManager(new LinearLayoutManager(mContext));
        rvUgc.setAdapter(ltHdListAdapter);
        mAdapter.addHeaderView(headView);

    }

    @Override
    protected void initClick() {
        super.initClick();
        // Handles the reply button on each comment row.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_hf:
                        // A stored "user_info" bean marks a logged-in member. Without one, the tap
                        // opens the login screen instead of the dialog.
                        VIPInfo bean = SpUtils.getBean("user_info", VIPInfo.class);
                        if(bean != null){
                            // A reply sends the post id and uses the tapped comment's id as the
                            // inception. A top-level comment sends an empty inception instead.
                            showCommentDialog(""+ugcId,""+dataList.get(position).getId());
                        }else {
                            ActivityUtils.startActivity(mContext, LoginActivity.class);
                        }
                        break;
                }
            }
        });
        ltHdListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes ugcEntityList, which holds only the post.
                UGCEntity entity = ugcEntityList.get(position);
                UGCListBean ugcListBean = entity.getUgcListBean();
                VIPInfo userInfo = SpUtils.getBean("user_info", VIPInfo.class);

                switch (view.getId()){
                    case R.id.iv_zan://点赞
                        if(userInfo != null){
                            // isIsParse says whether this member already likes the post, and
                            // clickZan uses it to choose between the remove request and the give
                            // request.
                            clickZan(""+ugcListBean.getUgcId(),ugcListBean.isIsParse(),userInfo.getMemberId());
                        }else {
                            ActivityUtils.startActivity(mContext, LoginActivity.class);
                        }
                        break;
                    case R.id.iv_share://分享
                        String picUrl = "";
                        // A picture post stores picUrl as a JSON array string, and its first entry is
                        // the thumbnail. A video post uses the video thumb. Text posts and an empty
                        // array pass "", and toShare swaps that for the launcher icon.
                        if(entity.getItemType() == UGCEntity.ITEM_UGC_TXTIMG){
                            List<String> pics = JSON.parseArray(ugcListBean.getPicUrl(),String.class);
                            picUrl = pics.isEmpty() ? "" : pics.get(0);
                        }else if(entity.getItemType() == UGCEntity.ITEM_UGC_VIDEO){
                            picUrl = ugcListBean.getThumb();
                        }
                        toShare("http://share.example/dist/#/InteractionShare?id="+ugcListBean.getUgcId(),
                                ugcListBean.getTextContent(),picUrl,"");
                        break;
                    case R.id.ll_to_comment://评论
                        if(userInfo != null){
                            showCommentDialog(""+ugcListBean.getUgcId(),"");
                        }else {
                            ActivityUtils.startActivity(mContext, LoginActivity.class);
                        }
                        break;
                    case R.id.tv_more://查看全部评论
                        // Opens another instance of this same screen for the post's id.
                        LtHdDetailActivity.actionStart(mContext,ugcListBean.getUgcId());
                        break;
                    case R.id.zan_num:
                        // The count opens the liker list only when the post has members. The
                        // tv_zan_num link below opens it regardless.
                        if(ugcListBean.getMemberList() != null && !ugcListBean.getMemberList().isEmpty()){
                            ZanListActivity.actionStart(mContext,ugcListBean);
                        }
                        break;
                    case R.id.tv_zan_num://查看全部点赞
                        ZanListActivity.actionStart(mContext,ugcListBean);
                        break;
                }
            }
        });
    }

    /**
     * 点赞
     */
    private void clickZan(final String contributionId, boolean isParse, String userId) {
        // The loading dialog stays up until either callback dismisses it.
        showLoadingDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("memberId",userId);
        map.put("contributionId",contributionId);
        Call call;
        // Records which request was sent so that the bus message reports the new state. For
        // example, an already liked post sends the remove request and then posts PARAM2 false.
        final boolean isCancel;
        if(isParse){//取消点赞
            isCancel = true;
            call = RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/ContributionOperation/removePraiseUGC", map);
        }else {//点赞
            isCancel = false;
            call = RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/ContributionOperation/givePraiseUGC", map);
        }
        call.enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                dismissLoadingDialog();
                //刷新当前条
                getUgcDetail();

                // Listeners on "refresh_ugc_item" receive the post id and its new like state as a
                // JSON string, for example {"PARAM1":"12","PARAM2":true} after a new like.
                JSONObject postData = new JSONObject();
                postData.put("PARAM1",contributionId);
                postData.put("PARAM2",!isCancel);
                LiveDataBus.get().with("refresh_ugc_item")
                        .postValue(postData.toJSONString());
            }

            @Override
            protected void onFail(String error) {
                super.onFail(error);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Shows a toast for success and for an error. Start and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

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

    private void toShare(String url, String title, String imgUrl, String desc) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        // An empty description is replaced by the title, so the card never has a blank
        // description.
        desc = StringUtils.isEmpty(desc) ? title : desc;
        web.setDescription(desc);//描述
        if(!StringUtils.isEmpty(imgUrl)){
            web.setThumb(new UMImage(this,imgUrl));  //缩略图
        }else {
            web.setThumb(new UMImage(this,R.mipmap.ic_launcher));  //缩略图
        }
        // The share panel offers only the four listed targets, and shareListener reports the
        // outcome.
        new ShareAction(LtHdDetailActivity.this).withText("@示例应用")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // A refresh reloads the post and the comments. Any other call reloads only the comments,
        // for the current inherited page.
        if(isRefresh){
            getUgcDetail();
        }
        getCommentList();
    }

    /**
     * Sends the post id with the member id, or an empty member id when nobody is logged in. The
     * reply becomes the single header entry.
     */
    private void getUgcDetail(){
        Map<String,Object> map = new HashMap<>();
        map.put("id",ugcId);
        VIPInfo userInfo = SpUtils.getBean("user_info", VIPInfo.class);
        map.put("memberId",userInfo != null ? userInfo.getMemberId() : "");
        Call call = RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/contribution/ugc/app/get", map);
        call.enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                try {

                    // Cleared first, so the list never holds more than the one post parsed from
                    // this reply.
                    ugcEntityList.clear();
                    UGCListBean ugcListBean = JSON.parseObject(response.getString("data"), UGCListBean.class);
                    if(ugcListBean != null){
                        // A post is text only unless it has media. A video URL wins over pictures,
                        // so a post with both counts as video. These types match the share branch
                        // in initClick.
                        int type = UGCEntity.ITEM_UGC_TEXT;
                        if(!StringUtils.isEmpty(ugcListBean.getVideoUrl())){//视频
                            type = UGCEntity.ITEM_UGC_VIDEO;
                        }else if(!StringUtils.isEmpty(ugcListBean.getPicUrl())){//图片
                            type = UGCEntity.ITEM_UGC_TXTIMG;
                        }
                        ugcEntityList.add(new UGCEntity(type,ugcListBean));
                        ltHdListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // A parse error still notifies the header adapter, which then shows the
                    // cleared list.
                    ltHdListAdapter.notifyDataSetChanged();
                    Log.i("TAG", "e: >>"+e.getMessage());
                }
            }

            @Override
            protected void onFail(String error) {
                super.onFail(error);
            }
        });
    }

    private void getCommentList(){
        Map<String,Object> map = new HashMap<>();
        // Asks for one page of ten comments. page is inherited and is overwritten with currentPage
        // when the reply arrives.
        map.put("page", page);
        map.put("rows", 10);
        map.put("contributionType",0);
        map.put("contributionId",ugcId);
        map.put("sourceType",0);
        map.put("commentId","");
        Call call = RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/comment/queryComment"
                , map);
        call.enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                mLoading.showContent();
                // The refresh and load indicators end before parsing, so they stop even when the
                // parse below throws and only its toast follows.
                onRefreshAndLoadComplete();
                try {

                    JSONObject jsonObject = response.getJSONObject("data");
                    // The server's currentPage and totalPage replace the inherited counters.
                    page = jsonObject.getIntValue("currentPage");
                    totalPage = jsonObject.getIntValue("totalPage");
                    List<VideoCommentListBean> list = JSON.parseArray(jsonObject.getString("items"), VideoCommentListBean.class);
                    // A refresh replaces the list, while a later page appends to it. For example,
                    // page 2 adds its ten items after the first ten.
                    if(isRefresh){
                        dataList.clear();
                    }
                    // A missing items field leaves the list as it is, or empty after a refresh.
                    if(list != null){
                        dataList.addAll(list);
                    }
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtils.showToast("数据解析错误");
                }
            }

            @Override
            protected void onFail(String error) {
                super.onFail(error);
                // A failed request hands over to the base class's failure handling, and the
                // current list is kept.
                onLoadFailed();
            }
        });
    }

    /**
     * 写评论
     */
    public void showCommentDialog(String uId,String inception) {
        NiceDialog.init()
                .setLayoutId(R.layout.write_comment_layout)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        EditText editText = holder.getView(R.id.edit_input);
                        TextView tvSend = holder.getView(R.id.tv_fs);
                        editText.setHint("评论");

                        // Posted to the view's queue so that the keyboard is requested after the
                        // dialog view has been laid out.
                        editText.post(new Runnable() {
                            @Override
                            public void run() {
                                //开启软键盘
                                SoftKeyboardUtil.showImm(LtHdDetailActivity.this,editText);
                            }
                        });
                        tvSend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Input that is empty or only whitespace is rejected with a toast,
                                // and the dialog stays open.
                                if(StringUtils.isEmpty(editText.getText().toString().trim())){
                                    ToastUtils.showToast("请输入评论内容");
                                    return;
                                }
                                // The trimmed text is sent, then the input is cleared and the
                                // dialog is closed without waiting for the reply.
                                submitComment(uId,inception,editText.getText().toString().trim());
                                editText.setText("");
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * inceptionId fills both inception and parentId. A reply therefore sends the tapped comment id
     * twice, and a top-level comment sends two empty strings. The creator fields come from the
     * stored member.
     */
    private void submitComment(String contributionId,String inceptionId,String msg) {
        showLoadingDialog();
        VIPInfo userInfo = SpUtils.getBean("user_info", VIPInfo.class);
        JSONObject object = new JSONObject();
        object.put("inception", inceptionId);
        object.put("parentId", inceptionId);
        object.put("parentName", "");
        object.put("contributionId", contributionId);//参与ID
        object.put("contributionType", 0);
        object.put("sourceType", 0);
        object.put("creatorType", 1);
        object.put("creatorId", userInfo.getMemberId());//评论人id
        object.put("creatorName",userInfo.getAlias());//评论人名称
        object.put("content", msg);//评论内容

        Call call = RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/comment/memberInsert"
                , object);
        call.enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                dismissLoadingDialog();
                // Only the server's message is shown. The comment list is not reloaded here.
                ToastUtils.showToast(response.getString("message"));
            }

            @Override
            protected void onFail(String error) {
                super.onFail(error);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Reloads the post so its like state matches the member who just logged in.
     */
    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        getUgcDetail();
    }

    @Override
    protected void logout() {
        super.logout();
        getUgcDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's resources tied to this activity.
        UMShareAPI.get(this).release();
    }
}
