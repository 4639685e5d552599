/*
 * Shows an about screen with a QR code image; a long press on the image opens a two-option popup.
 * The bitmap is captured from the image view when the popup opens and is shared through a field,
 * so a later save uses the image as it was at that moment. Option 1 asks for storage read and
 * write permissions and, if granted, writes that bitmap under PATH, showing the save callback's
 * message as a toast. Option 2 builds a ZXing reader configured with a format-hint table.
 */
package com.briravio.tcApp.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.permissions.PermissionListener;
import com.briravio.common.permissions.PermissionsUtil;
import com.briravio.common.utils.FileUtils;
import com.briravio.common.utils.StatusBarUtil;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.util.PopupWindowUtil;

import java.util.Hashtable;
import java.util.Vector;

public class AboutActivity extends BaseActivity {
    /**
     * Directory handed to FileUtils.saveBitmap as the save location for the QR image.
     */
    private static final String PATH ="/storage/emulated/0";//获取存储设备根目录
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    private MultiFormatReader multiFormatReader;
    private Bitmap bitmap;

    @Override
    protected void initView() {
        super.initView();
        mTopBar.setTitle("关于我们").setLeftImage(R.mipmap.cm_ic_arrow_white);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * The generated binding returns true from its long-click listener, so the long press is
     * consumed and no ordinary click follows it.
     */
    @OnLongClick(R.id.iv_qr_code)
    public void onClick() {
        showDialog();
    }

    private void showDialog(){
        // Assumes the image view holds a BitmapDrawable; any other drawable type makes this cast
        // throw ClassCastException.
        bitmap = ((BitmapDrawable)mIvQrCode.getDrawable()).getBitmap();
        PopupWindowUtil.showSelectedPop(AboutActivity.this,"保存图片","识别二维码","", new PopupWindowUtil.PopSelectedCallback() {
            @Override
            public void itemClick(int position) {
                // Only positions 1 and 2 are handled; any other position falls through and does
                // nothing.
                switch (position){
                    case 1:
                        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                saveImg();
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                ToastUtils.showToast("请打开相关权限");
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        break;

                    case 2:
                        setParameters();//设置二维码参数
                        break;
                }
            }
        });
    }

    //将二维码保存到图片
    private void saveImg(){
        // A Handler made with no arguments posts to the calling thread's looper, so the save runs
        // after the current popup callback has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                FileUtils.saveBitmap(AboutActivity.this, bitmap, PATH, new FileUtils.CompleteCallback() {
                    @Override
                    public void callBack(String data) {
                        ToastUtils.showToast(data);
                    }
                });
            }
        });
    }

    private void setParameters() {
        // A new reader is built on every call and replaces any earlier one in the field.
        multiFormatReader = new MultiFormatReader();
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
        }
        // The POSSIBLE_FORMATS hint receives the decodeFormats vector exactly as built above.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        multiFormatReader.setHints(hints);
    }

}
