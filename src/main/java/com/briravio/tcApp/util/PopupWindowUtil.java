/*
 * Small dialog helpers built on the platform AlertDialog, each reporting the user's choice through
 * one of the callback interfaces declared here. askPermission runs its NextToStep only when the
 * permission helper reports a grant, and toasts on denial.
 */
package com.briravio.tcApp.util;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.briravio.common.permissions.PermissionListener;
import com.briravio.common.permissions.PermissionsUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowUtil {

    public interface PopSelectedCallback {
        void itemClick(int position);
    }

    public interface SureBtnClick {
        void sureClick();

        void cancelClick();
    }

    public interface NextToStep {
        void toNext();
    }

    /**
     * Up to three options and cancel; an empty option is hidden. itemClick gets the option's
     * 1-based place in the argument list; cancel calls nothing.
     */
    public static void showSelectedPop(Activity activity, String txt1, String txt2, String txt3, final PopSelectedCallback callback) {
        String[] options = {txt1, txt2, txt3};
        final List<String> items = new ArrayList<>();
        final List<Integer> positions = new ArrayList<>();
        // A parallel list of 1-based places keeps the numbering fixed when options are skipped:
        // with txt1 empty and txt2, txt3 set, dialog rows 0 and 1 map to positions 2 and 3.
        for (int i = 0; i < options.length; i++) {
            if (!StringUtils.isEmpty(options[i])) {
                items.add(options[i]);
                positions.add(i + 1);
            }
        }
        new AlertDialog.Builder(activity)
                .setItems(items.toArray(new String[0]), (dialog, which) -> callback.itemClick(positions.get(which)))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The credit string is shown as given after a plus sign, so any number formatting must be done
     * before the call.
     */
    public static void showSignSuccess(Activity activity, String credit) {
        new AlertDialog.Builder(activity)
                .setTitle("签到成功")
                .setMessage("+" + credit + "积分")
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Not cancelable, so back or an outside tap cannot dismiss it: the user must press one of the
     * two buttons, and exactly one callback method runs.
     */
    public static void showAgainSureDialog(Activity activity, String message, String cancelText, String sureText, final SureBtnClick click) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(cancelText, (dialog, which) -> click.cancelClick())
                .setPositiveButton(sureText, (dialog, which) -> click.sureClick())
                .show();
    }

    public static void askPermission(FragmentActivity activity, final NextToStep next, String... permissions) {
        PermissionsUtil.requestPermission(activity, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                next.toNext();
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtils.showToast("未获得权限，无法继续");
            }
        }, permissions);
    }
}
