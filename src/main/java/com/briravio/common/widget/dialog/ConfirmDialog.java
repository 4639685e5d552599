package com.briravio.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.briravio.common.R;

/**
 * Two-button confirm dialog: negativeButton confirms, positiveButton cancels. Defaults to the
 * log-out question; setTxt changes it.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cm_dialog_confirm);
    }

    public void setTxt(String message, String confirmText) {
        ((TextView) findViewById(R.id.message)).setText(message);
        ((TextView) findViewById(R.id.negativeButton)).setText(confirmText);
    }
}
