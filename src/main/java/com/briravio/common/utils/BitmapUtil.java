package com.briravio.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.IOException;

public class BitmapUtil {

    /** Saves into the public Pictures folder, has it scanned, and toasts the result. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        try {
            FileUtils.writeBitmap(context, bitmap, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            ToastUtils.showToast("图片已保存到相册");
        } catch (IOException e) {
            ToastUtils.showToast("图片保存失败");
        }
    }
}
