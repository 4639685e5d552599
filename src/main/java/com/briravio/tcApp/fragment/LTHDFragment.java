/*
 * Shows an interaction page with two sized header images, a grid of categories fetched from the
 * server, two switchable lower panels in one container, and a publish button. lazyLoad or retry
 * calls getTabList, which refills titleTabBeans, refreshes the grid adapter that shares that list,
 * and shows the first panel. showFragment creates each panel once, on first use, and after that
 * only hides and shows them. Before highlighting the chosen tab, it resets both tab labels through
 * hideFragment. The publish button checks for stored user info and then either offers upload
 * choices or opens the login screen.
 */
package com.briravio.tcApp.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.LazyLoadFragment;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.widget.MyGridView;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.LTHDCateActivity;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.ShortVideoListActivity;
import com.briravio.tcApp.activity.UploadPaiKeActivity;
import com.briravio.tcApp.activity.UploadVideoActivity;
import com.briravio.tcApp.adapter.HdTypeAdapter;
import com.briravio.tcApp.bean.UGCCateBean;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;
import com.briravio.tcApp.util.PopupWindowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class LTHDFragment extends LazyLoadFragment {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.gv_type)
    MyGridView gvType;
    @BindView(R.id.ll_zx)
    LinearLayout llZX;
    @BindView(R.id.tv_zx)
    TextView tvZX;
    @BindView(R.id.iv_inde_zx)
    ImageView ivIndexZX;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.iv_index_mine)
    ImageView ivIndexMine;
    @BindView(R.id.iv_to_fb)
    ImageView ivToFB;
    /**
     * The adapter holds the same titleTabBeans list object, so clearing, refilling and notifying
     * is enough to redraw the grid.
     */
    private HdTypeAdapter hdTypeAdapter;

    private List<UGCCateBean> titleTabBeans = new ArrayList<>();

    /**
     * The panels are created lazily by showFragment and then kept; null means a panel has not yet
     * been added to the container.
     */
    private ChildLtHdFragment zxFragment;
    private MyLtHdFragment mineFragment;

    @Override
    protected void initView(View view) {

        wrap(R.id.ll_content);
        // The header height is screen width × 357 / 752 in integer pixels; e.g. a width of 1080
        // gives 385560 / 752 = 512, so the height scales with the width on any screen.
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.screenWidth(mContext) * 357 / 752);// 宽高
        // The middle image subtracts 20dp before scaling by 94 / 693; e.g. with a width of 1080
        // and 20dp = 60px, (1080 − 60) × 94 / 693 = 95880 / 693 = 138.
        RelativeLayout.LayoutParams middleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (DensityUtil.screenWidth(mContext) - DensityUtil.dp2px(20)) * 94 / 693);// 宽高
        ivBg.setLayoutParams(bgParams);
        ivMiddle.setLayoutParams(middleParams);

        hdTypeAdapter = new HdTypeAdapter(mContext, titleTabBeans);
        gvType.setAdapter(hdTypeAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initClick() {
        super.initClick();
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTabList();
            }
        });

        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Categories whose remark is "small_video" open the short video list; any other
                // remark, including null, opens the general category screen. Both screens get the
                // name and the id as text.
                if("small_video".equals(titleTabBeans.get(i).getRemark())){
                    ShortVideoListActivity.actionStart(mContext, titleTabBeans.get(i).getUgcTypeName(), titleTabBeans.get(i).getId() + "");

                }else{
                    LTHDCateActivity.actionStart(mContext, titleTabBeans.get(i).getUgcTypeName(), titleTabBeans.get(i).getId() + "");

                }
            }
        });
        llZX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(0);
            }
        });
        llMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(1);
            }
        });
        ivToFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-null stored "user_info" bean is treated as logged in; without it, the tap
                // opens the login screen.
                VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
                if (vipInfo != null) {
                    PopupWindowUtil.showSelectedPop(getActivity(), "文字", "图文", "视频", new PopupWindowUtil.PopSelectedCallback() {
                        @Override
                        public void itemClick(int position) {
                            // Positions 1 and 2 both open UploadPaiKeActivity, with false and true
                            // respectively, and 3 opens the video upload; any other position does
                            // nothing.
                            if(position==1){
                                UploadPaiKeActivity.actionStar(mContext,false);
                            }else if(position==2){
                                UploadPaiKeActivity.actionStar(mContext,true);
                            }else if(position==3){
                                UploadVideoActivity.actionStar(mContext);

                            }
                        }
                    });

                }else{
                    ActivityUtils.startActivity(mContext, LoginActivity.class);
                }
            }
        });

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_lthd;
    }

    @Override
    public void lazyLoad() {
        // The request is skipped once the base class flag isLoaded is true.
        if (!isLoaded) {
            getTabList();
        }
    }

    /**
     * 获取频道列表
     */
    private void getTabList() {
        mLoading.showLoading();

        Map<String, String> map = new HashMap<>();
        RetrofitApi.getService(NewMediaApi.class).baseQuestPost("http://203.0.113.1:10010/api/contribution/ugc/app/type_list", map)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {
                        // The page may have been left before the reply came.
                        if (!isAdded()) {
                            return;
                        }
                        // Unlike the empty check in HDFragment, an empty list still shows content,
                        // with an empty grid.
                        mLoading.showContent();

                        titleTabBeans.clear();
                        List<UGCCateBean> list = JSON.parseArray(jsonObject.getString("data"), UGCCateBean.class);
                        if (null != list && !list.isEmpty()) {
                            titleTabBeans.addAll(list);
                        }


                        // The grid adapter shares titleTabBeans, so notifying is enough to show
                        // the new list.
                        hdTypeAdapter.notifyDataSetChanged();
                        // Every successful fetch, including a retry, selects the first panel, even
                        // if the second one was showing.
                        showFragment(0);
                    }

                    @Override
                    protected void onFail(String message) {
                        mLoading.showError();
                    }
                });
    }

    private void showFragment(int pos) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding both panels and greying both labels first leaves exactly one panel and one label
        // selected after the switch below.
        hideFragment(transaction);
        switch (pos) {
            case 0:

                if (zxFragment == null) {
                    // This panel is created with an empty string argument and added to the
                    // container only once; later calls reuse it.
                    zxFragment = ChildLtHdFragment.getInstance("");
                    transaction.add(R.id.fl_content, zxFragment);
                }
                tvZX.setTextColor(Color.parseColor("#000000"));
                ivIndexZX.setVisibility(View.VISIBLE);
                transaction.show(zxFragment);
                break;
            case 1:
                if (mineFragment == null) {
                    mineFragment = new MyLtHdFragment();
                    transaction.add(R.id.fl_content, mineFragment);
                }
                tvMine.setTextColor(Color.parseColor("#000000"));
                ivIndexMine.setVisibility(View.VISIBLE);
                transaction.show(mineFragment);
                break;
            default:
                break;
        }

        // commitAllowingStateLoss lets the switch run even after state was saved, e.g. when the
        // network reply arrives in the background; the change may then be lost when the state is
        // restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (zxFragment != null) {
            transaction.hide(zxFragment);
        }


        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }

        // Resetting the labels here means every switch starts from the unselected look, and the
        // chosen case re-highlights only its own tab.
        setAllUnselected();
    }


    private void setAllUnselected() {

        tvZX.setTextColor(Color.parseColor("#999999"));
        tvMine.setTextColor(Color.parseColor("#999999"));
        ivIndexZX.setVisibility(View.INVISIBLE);
        ivIndexMine.setVisibility(View.INVISIBLE);
    }

}
