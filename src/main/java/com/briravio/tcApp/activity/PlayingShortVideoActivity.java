/*
 * Shows a vertical, page-by-page feed of short videos passed in by the caller, opens it at a
 * chosen index, and plays the video of whichever page settles on screen. actionStar packs the
 * list, the start index, the page number and the type id into the Intent, and initView reads them
 * back to build the adapter and the paging layout manager. The layout manager's page callbacks
 * drive playVideo. playVideo attaches a fresh controller to that page's VideoView and asks the
 * server for the item's like state and like count. Like, share and comment taps on a page go
 * through the adapter's child-click listener, and getDataList appends further pages to dataList.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StatusBarUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.common.widget.douyin.OnViewPagerListener;
import com.briravio.common.widget.douyin.ViewPagerLayoutManager;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.PlayingVideoAdapter;
import com.briravio.tcApp.bean.UGCEntity;
import com.briravio.tcApp.bean.UGCListBean;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;
import com.briravio.tcApp.util.TopSmoothScroller;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shehuan.nicedialog.NiceDialog;
import com.tsy.sdk.myokhttp.util.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PlayingShortVideoActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.view_loading)
    View viewCover;

    private PlayingVideoAdapter mAdapter;
    private ViewPagerLayoutManager mLayoutManager;
    private NiceDialog niceDialog;
    /**
     * Player of the page last handed to playVideo. It is null until a page first plays.
     * onPageRelease, onDestroy and onBackPressed all act on it.
     */
    private VideoView videoView;
    /**
     * The items the pager shows, in order. It is filled first from the Intent and then extended by
     * getDataList. Positions reported by the adapter and the layout manager index straight into
     * it.
     */
    private List<UGCEntity> dataList = new ArrayList<>();

    //当前播放的位置
    private int currentPosition = 0;
    /**
     * Used only in initView, to bring the start index to the top of the list.
     */
    private TopSmoothScroller topSmoothScroller;
    private String ugcTypeId;
    /**
     * Paging state for getDataList. currentPage is the last page asked for or confirmed by the
     * server, and totalPage comes from the server's reply.
     */
    private int totalPage=0;
    private int currentPage=1;


    /**
     * The list is cast to Serializable, so the runtime List must be serializable, as an ArrayList
     * is. positon is the index to open on. currentPage is the page the list ends on, so the first
     * load-more asks for currentPage + 1.
     */
    public static void actionStar(Context activityContext, List<UGCEntity> list, int positon,int currentPage,String ugcTypeId) {
        Intent intent = new Intent(activityContext, PlayingShortVideoActivity.class);
        intent.putExtra("PARAM1", (Serializable) list);
        intent.putExtra("PARAM2", positon);
        intent.putExtra("PARAM3", currentPage);
        intent.putExtra("PARAM4",ugcTypeId);

        activityContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video_list;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setTransparentForWindow(this);
        // The transparent status bar plus addStatusBarHeight keeps the top bar's close icon clear
        // of the status bar while the pages draw behind it.
        topBar.setLeftImage(R.mipmap.icon_white_cancel).hideSpace().setBgIvVisible(false).addStatusBarHeight().setTitle("");
        niceDialog = new NiceDialog();

        // Extras are read back under the keys actionStar used. If PARAM3 is missing, paging
        // restarts at 1.
        ugcTypeId=getIntent().getStringExtra("PARAM4");
        currentPage=getIntent().getIntExtra("PARAM3",1);

        // The list extra must be present, because addAll throws on null.
        dataList.addAll((List<UGCEntity> )getIntent().getSerializableExtra("PARAM1"));
        currentPosition = getIntent().getIntExtra("PARAM2", 0);

        // Load-more is off here, so the listener set in initClick fires only if this is switched
        // on again.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new PlayingVideoAdapter(mContext, dataList);
        rvList.setAdapter(mAdapter);
        mLayoutManager = new ViewPagerLayoutManager(mContext, OrientationHelper.VERTICAL);
        topSmoothScroller = new TopSmoothScroller(mContext);
        // With a start index above 0, the cover hides the pages being scrolled past until
        // onPageSelected removes it. At index 0 no scroll is needed, and onInitComplete starts the
        // first page instead.
        topSmoothScroller.setTargetPosition(currentPosition);
        rvList.setLayoutManager(mLayoutManager);
        if (currentPosition!=0){
            viewCover.setVisibility(View.VISIBLE);
            mLayoutManager.startSmoothScroll(topSmoothScroller);
        }

    }


    @Override
    protected void initClick() {
        super.initClick();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request. The failure branch of getDataList
                // lowers it again.
                currentPage++;
                getDataList();
            }
        });
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                Log.i("1223", "onInitComplete: ");
                // The bounds check keeps playVideo from indexing past the list when the start
                // index is larger than the list.
                if (!dataList.isEmpty() && dataList.size() > currentPosition) {
                    playVideo(currentPosition);
                    LogUtils.d("播放视频1");

                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.i("1223", "onPageRelease: ");
                // videoView belongs to the page at currentPosition, so the player is released only
                // when that page is the one leaving.
                if (currentPosition == position && videoView != null) videoView.release();
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // 新页面实例化时回调
                // The scroll has settled, so the cover comes off. A page that already plays is not
                // started again.
                viewCover.setVisibility(View.GONE);
                if (currentPosition == position && videoView != null) return;
                // currentPosition must be set before playVideo, because the reply in isZan writes
                // the like flag into the item at currentPosition.
                currentPosition = position;
                playVideo(position);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes dataList directly.
                UGCEntity item = dataList.get(position);

                switch (view.getId()) {

                    case R.id.iv_share:

                        // Shares a web link to the item, titled with the item's text and shown
                        // with its thumb.
                        toShare("http://tcapp.example/dist/#/InteractionShare?id="+item.getUgcListBean().getUgcId(), item.getUgcListBean().getTextContent(), item.getUgcListBean().getThumb(), "");
                        break;
                    case R.id.iv_xin_zan:
                        // A stored user_info bean marks a logged-in user. Without one, the tap
                        // opens the login screen instead of liking.
                        VIPInfo infoBean = SpUtils.getBean("user_info", VIPInfo.class);
                        if (infoBean != null) {
                            // The like icon and count views are taken from the page's current
                            // view, so clickZan can update them when its reply arrives.
                            View itemView = rvList.getLayoutManager().findViewByPosition(position);
                            TextView tvZanNum = itemView.findViewById(R.id.tv_zan_num);
                            ImageView ivZan = itemView.findViewById(R.id.iv_xin_zan);

                            // isIsParse records whether the member already likes the item. So a
                            // tap on a liked item sends the remove request (isCancel true), and a
                            // tap on an unliked item sends the give request.
                            if (item.getUgcListBean().isIsParse()){
                                clickZan(item.getUgcListBean().getUgcId()+"", true, position, ivZan, infoBean.getMemberId(), tvZanNum);
                            }else {
                                clickZan(item.getUgcListBean().getUgcId()+"", false, position, ivZan, infoBean.getMemberId(), tvZanNum);
                            }

                        } else {
                            ActivityUtils.startActivity(mContext, LoginActivity.class);
                        }


                        break;
                    case R.id.iv_comment:
                        VideoCommentListActivity.actionStar(mContext, item.getUgcListBean().getUgcId()+"");

                        break;
                    default:
                }
            }
        });

    }


    /**
     * Returns early when the page for position is not laid out yet. Otherwise it stores that
     * page's VideoView as the current player, starts playback, and refreshes the like icon and
     * count from the server.
     */
    private void playVideo(int position) {
        View itemView = rvList.getLayoutManager().findViewByPosition(position);
        if (itemView == null) return;
        final VideoView videoView = itemView.findViewById(R.id.video_player);
         this.videoView = videoView;
        initPlayer(videoView, position);
        ImageView ivZan = itemView.findViewById(R.id.iv_xin_zan);
        TextView tvZanNum = itemView.findViewById(R.id.tv_zan_num);

        // Both requests are asynchronous. Their callbacks write into the views found here whenever
        // the replies arrive.
        isZan(mAdapter.getData().get(position).getUgcListBean().getUgcId() + "", ivZan);

        getZanNum(mAdapter.getData().get(position).getUgcListBean().getUgcId() + "", tvZanNum);
    }

    /**
     * Builds a new controller for each play, with prepare, complete, error, playback-control and
     * gesture components. The prepare view gets the item's thumb as its cover. The URL is set and
     * playback started straight after the controller is attached.
     */
    private void initPlayer(VideoView videoView, int position) {
        final StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        imageLoader.displayImage(dataList.get(position).getUgcListBean().getThumb(), thumb);
        controller.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(this);//自动完成播放界面
        controller.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(this);
        controller.addControlComponent(errorView);
        VodControlView vodControlView = new VodControlView(this);
        controller.addControlComponent(vodControlView);
        GestureView gestureControlView = new GestureView(this);
        controller.addControlComponent(gestureControlView);
        controller.setCanChangePosition(true);
        videoView.setVideoController(controller);
        videoView.setUrl(dataList.get(position).getUgcListBean().getVideoUrl());
        videoView.start();
    }


    /**
     * Asks whether the stored member likes ugcId. A guest is sent an empty memberId. On reply it
     * sets the filled or empty heart and stores the answer in the item at currentPosition, the
     * flag that a later like tap reads.
     */
    private void isZan(String ugcId, ImageView ivZan) {
        VIPInfo infoBean = SpUtils.getBean("user_info", VIPInfo.class);
        String memberId = "";
        if (infoBean != null) {
            memberId = infoBean.getMemberId();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("contributionId", ugcId);

        RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/ContributionOperation/memberIsPraiseUGC",map).enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            protected void onFail(String error) {
            }

            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                boolean isTrue = response.getBoolean("data");

                if (isTrue) {
                    ivZan.setImageResource(R.mipmap.icon_red_xin);
                    mAdapter.getData().get(currentPosition).getUgcListBean().setIsParse(true);
                } else {
                    mAdapter.getData().get(currentPosition).getUgcListBean().setIsParse(false);
                    ivZan.setImageResource(R.mipmap.icon_white_xin);

                }
            }
        });

    }

    /**
     * Fetches the like count for ugcId and writes it into tvZanNum. getIntValue yields 0 when data
     * is missing, so such a reply shows 0.
     */
    private void getZanNum(String ugcId, TextView tvZanNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("contributionId", ugcId);


        RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/ContributionOperation/getPraisCountbyIdUGC",map).enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            protected void onFail(String error) {

            }

            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {

                int data = response.getIntValue("data");
                tvZanNum.setText(data + "");

            }
        });
    }

    /**
     * Sends either the remove or the give request for the member's like, chosen by isCancel,
     * behind a loading dialog. Both callbacks dismiss the dialog.
     */
    private void clickZan(String ugcId, boolean isCancel, final int position, ImageView ivZan, String memberId, TextView tvZanNum) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("contributionId", ugcId);
        Call<JSONObject> call;
        if (isCancel) {
            call = RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/ContributionOperation/removePraiseUGC",map);

        } else {
            call = RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/ContributionOperation/givePraiseUGC",map);

        }
        // On success, the item's flag and the icon are flipped to match the request and the
        // server's message is shown. The count is then re-read from the server rather than
        // adjusted locally.
        call.enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            protected void onFail(String error) {
                super.onFail(error);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                if (isCancel) {
                    dataList.get(position).getUgcListBean().setIsParse(false);
                    ivZan.setImageResource(R.mipmap.icon_white_xin);
                } else {
                    ivZan.setImageResource(R.mipmap.icon_red_xin);
                    dataList.get(position).getUgcListBean().setIsParse(true);
                }
                dismissLoadingDialog();
                ToastUtils.showToast(response.getString("message"));
                getZanNum(ugcId, tvZanNum);
            }
        });
    }

    /**
     * Requests page currentPage of type ugcTypeId, ten items per page, and appends each returned
     * item as a video entry. The server's currentPage and totalPage replace the local values. For
     * example, a reply of page 3 with totalPage 3 marks the list as having no more data.
     */
    private void getDataList() {


        Map<String, Object> map = new HashMap<>();
        map.put("rows", 10);
        map.put("page", currentPage);
        map.put("ugcTypeId",ugcTypeId);
        map.put("size", 10);
        VIPInfo infoBean = SpUtils.getBean("user_info", VIPInfo.class);
        // Guests are sent an empty memberId, so the request shape does not depend on login.
        String memberId = "";
        if (infoBean != null) {
            memberId = infoBean.getMemberId();
            map.put("memberId", memberId);
        } else {
            map.put("memberId", "");
        }

        RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/ugc/app/get/list",map).enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            protected void onFail(String error) {
                super.onFail(error);
                // Only load-more asks for a page, so the failed page is asked for again next time.
                currentPage--;
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                refreshLayout.finishLoadMore();
                JSONObject json = response.getJSONObject("data");
                // The server's page number wins over the local one, so a reply reporting a
                // different page corrects currentPage.
                currentPage = json.getIntValue("currentPage");
                totalPage  = json.getIntValue("totalPage");
                List<UGCListBean> ugcList = JSON.parseArray(json.getString("items"), UGCListBean.class);
                // An empty or missing items array adds nothing, but the adapter is still refreshed
                // and the no-more-data check still runs.
                if (ugcList != null && ugcList.size() > 0) {

                    for (UGCListBean ugcBean : ugcList) {
                        dataList.add(new UGCEntity(UGCEntity.ITEM_UGC_VIDEO, ugcBean));
                    }

                }
                // Rebinds every page after an append, since the new items are added at the end of
                // dataList.
                mAdapter.notifyDataSetChanged();
                if (currentPage >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //分享
    private void toShare(String url, String title, String thumb, String content) {
        // Does nothing when url is empty. Otherwise the url is shared as a video, with title used
        // as both title and description. thumb is the cover, or the launcher icon when thumb is
        // empty. The share board offers four targets, and its callbacks only log.
        if (!StringUtils.isEmpty(url)) {
            UMVideo video = new UMVideo(url);
            video.setTitle(title);
            if (!StringUtils.isEmpty(thumb)) {
                UMImage umImage = new UMImage(this, thumb);
                video.setThumb(umImage);
            } else {
                UMImage umImage = new UMImage(this, R.mipmap.ic_launcher);
                video.setThumb(umImage);
            }

            video.setDescription(title);
            new ShareAction(this)
                    .withMedia(video)
                    .setDisplayList(SHARE_MEDIA.QQ,
                            SHARE_MEDIA.QZONE,
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            LogUtils.d("分享启动");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            LogUtils.d("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            LogUtils.d("取消分享");
                        }
                    })
                    .open();

        }
    }


    @Override
    protected void onDestroy() {
        // The share API tied to this activity is released first. The current player is released
        // after the base teardown.
        UMShareAPI.get(this).release();
        super.onDestroy();


        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. The activity closes only when there is no player,
        // or when the player does not consume the press.
        if (videoView==null||!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
