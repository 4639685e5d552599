// Stands in for NiceDialog's ViewConvertListener: the caller's hook that fills in the dialog's views.
package com.shehuan.nicedialog;

public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
