/*
 * Shows a balance passed in the launching intent, together with two QR codes built on the device
 * from the stored user's member id and phone number. initView sets the title and balance text,
 * sizes the rule image, then draws both codes through createQRBitmap, which encodes a string with
 * ZXing and paints the resulting matrix pixel by pixel. Tapping the rule image opens a web page
 * with its title.
 */
package com.briravio.tcApp.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.VIPInfo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QRcodeActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.iv_dz_gz)
    ImageView ivDzGz;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.iv_qrcode1)
    ImageView ivQrcode1;
    @BindView(R.id.iv_qrcode2)
    ImageView ivQrcode2;

    /**
     * Read as a double from the "PARAM1" extra, defaulting to 0.
     */
    private double myDzValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initView() {
        super.initView();
        myDzValue = getIntent().getDoubleExtra("PARAM1", 0);
        topBar.setTitle("我的芡实豆").hideSpace().setBgDrawable(R.drawable.bg_trans_title);
        // String concatenation of a double keeps the decimal part, so 12 shows as "12.0".
        tvAccount.setText(myDzValue+"");
        int screenW = DensityUtil.screenWidth(mContext);
        // The width less 50dp is scaled by 184/684; at density 3 on a 1080 px screen that is
        // (1080-150)*184/684 = 250 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenW - DensityUtil.dip2px(mContext,50)) * 184 / 684);
        ivDzGz.setLayoutParams(layoutParams);
        createQRcode1();
        createQRCode2();
    }

    @Override
    protected void initClick() {
        super.initClick();
        ivDzGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                object.put("url", "http://tcapp.example/apk/douzi.html");
                object.put("title", "芡实豆规则");
                NewsWebDetailActivity.actionStart(mContext, object.toJSONString());
            }
        });
    }

    private void createQRCode2() {
        // Reads the stored user again here and encodes its phone number.
        ivQrcode2.setImageBitmap(createQRBitmap(SpUtils.getBean("user_info", VIPInfo.class).getPhoneNumber()));
    }

    private void createQRcode1() {
        ivQrcode1.setImageBitmap(createQRBitmap(SpUtils.getBean("user_info", VIPInfo.class).getMemberId()));
    }

    /**
     * Builds a square bitmap 120dp wide, for example 360 px at density 3, which gives a
     * 129600-entry pixel array. It returns null when encoding fails, and the caller passes that
     * straight to the image view.
     */
    private Bitmap createQRBitmap(String content) {
        int size = DensityUtil.dip2px(mContext, 120);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row-major indexing (y*size+x) matches the pixel layout that createBitmap
                    // expects; set modules become black and all others white.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // RGB_565 has no alpha channel, which is enough for a black-and-white image.
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            return null;
        }
    }
}
