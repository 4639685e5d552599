/*
 * Shows project entries as icon-and-title tiles, each one fifth of the screen wide, and opens a
 * web detail page when one is tapped. The click handler first sends one project marker to login
 * when no user is stored. It then packs the entry's title, marker, link and two display flags into
 * a JSON string for NewsWebDetailActivity. ishideTitle supplies one of those flags from a fixed
 * marker list.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.bean.XMBean;

import java.util.List;

public class XMAdapter extends BaseQuickAdapter<XMBean, BaseViewHolder> {
    private Context context;
    /**
     * Project markers for which isHideTitle is sent as true; checked by ishideTitle.
     */
    private String[] hideTitles = new String[]{"fuping", "jifenshang"};
    private GlideImageLoader imageLoader;
    private LinearLayout.LayoutParams lp;

    public XMAdapter(Context context, List<XMBean> list) {
        super(R.layout.item_xm_layout, list);
        this.context = context;
        imageLoader = new GlideImageLoader();
        // One LayoutParams instance, a fifth of the screen width, is shared by every tile; e.g. a
        // 1080 px screen gives 216 px tiles.
        lp = new LinearLayout.LayoutParams(DensityUtil.screenWidth(context) / 5, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void convert(BaseViewHolder helper, final XMBean item) {

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        helper.getView(R.id.ll_item).setLayoutParams(lp);
        imageLoader.displayImage(item.getThumb(), iv_icon);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the "shenqianbao" marker, a missing stored user_info bean sends the user to
                // login instead of opening the link.
                if ("shenqianbao".equals(item.getProjectmarker()) && SpUtils.getBean("user_info", VIPInfo.class) == null) {
                    ActivityUtils.startActivity(mContext, LoginActivity.class);
                    return;
                }

                // Entries with an empty link do nothing on tap.
                if (!StringUtils.isEmpty(item.getOutlinker())) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("title", item.getTitle());
                    jsonObject.put("fromFlag", item.getProjectmarker());
                    jsonObject.put("url", item.getOutlinker());
                    // The zoom flag is true only for the "xuexi" marker.
                    jsonObject.put("isCanZoom", "xuexi".equals(item.getProjectmarker()));
                    jsonObject.put("isHideTitle", ishideTitle(item.getProjectmarker()));
                    NewsWebDetailActivity.actionStart(context, jsonObject.toJSONString());
                }
            }
        });
    }

    /**
     * Linear scan of hideTitles; equals is called on the array entry, so a null marker simply
     * returns false.
     */
    private boolean ishideTitle(String projectmarker) {
        for (int i = 0; i < hideTitles.length; i++) {
            if (hideTitles[i].equals(projectmarker)) {
                return true;
            }
        }
        return false;
    }


}
