// Stands in for NiceDialog's NiceDialog: a BaseNiceDialog built by a chain, whose views are filled by a ViewConvertListener.
package com.shehuan.nicedialog;

import androidx.annotation.LayoutRes;

public class NiceDialog extends BaseNiceDialog {
    private ViewConvertListener mConvertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        mConvertListener = convertListener;
        return this;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (mConvertListener != null) {
            mConvertListener.convertView(holder, dialog);
        }
    }
}
