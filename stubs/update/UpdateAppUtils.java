// Stands in for UpdateAppUtils (update): shows the update dialog and logs the download instead of doing it.
package update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static Context context;

    private String apkUrl;
    private String updateTitle;
    private String updateContent;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        UpdateAppUtils.context = context;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils updateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public void update() {
        final String url = apkUrl;
        new AlertDialog.Builder(context)
                .setTitle(updateTitle)
                .setMessage(updateContent)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i("UpdateAppUtils", "download " + url);
                    }
                })
                .setNegativeButton("暂不更新", null)
                .show();
    }

    /** The URL of the last update asked for. */
    public String getApkUrl() {
        return apkUrl;
    }

    /** Nothing is ever downloaded here, so there is no package to delete. */
    public void deleteInstalledApk() {
    }
}
