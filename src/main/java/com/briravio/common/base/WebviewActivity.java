package com.briravio.common.base;

import android.text.TextUtils;
import android.view.View;

import com.briravio.common.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shows the page of the "url" extra under the "title" extra. With a "shareType" extra the top bar
 * gets a share button that shares the page with "note" as its description and "img" as its thumb.
 */
public class WebviewActivity extends BaseWebActivity {

    @Override
    protected void initView() {
        super.initView();
        topBar.setTitle(getIntent().getStringExtra("title"));
        if (getIntent().hasExtra("shareType")) {
            topBar.addRightImage(R.mipmap.cm_img_share_icon, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share();
                }
            });
        }
    }

    private void share() {
        String title = getIntent().getStringExtra("title");
        String note = getIntent().getStringExtra("note");
        String img = getIntent().getStringExtra("img");
        UMWeb web = new UMWeb(getUrl());
        web.setTitle(title);
        web.setDescription(TextUtils.isEmpty(note) ? title : note);
        web.setThumb(TextUtils.isEmpty(img) ? new UMImage(this, R.mipmap.cm_img_share_icon) : new UMImage(this, img));
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }
}
