package com.briravio.common.utils.staticUtil;

/** Receives OnLineStatics reports. */
public interface OnLineImpl {

    /** The app came to the foreground. */
    void onReportAlive();

    /** The app went to the background after duration seconds in the foreground. */
    void onReportDuration(String duration);
}
