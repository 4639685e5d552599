package com.briravio.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    public interface CompleteCallback {
        void callBack(String msg);
    }

    /** Saves the bitmap as a JPEG in dirPath and calls back with a message for the user. */
    public static void saveBitmap(Activity activity, Bitmap bitmap, String dirPath, CompleteCallback callback) {
        try {
            File file = writeBitmap(activity, bitmap, new File(dirPath));
            callback.callBack("图片已保存到" + file.getAbsolutePath());
        } catch (IOException e) {
            callback.callBack("图片保存失败");
        }
    }

    /** Writes the bitmap to a new file in dir and asks the media scanner to index it. */
    static File writeBitmap(Context context, Bitmap bitmap, File dir) throws IOException {
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
