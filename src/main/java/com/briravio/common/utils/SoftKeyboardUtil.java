/*
 * Focuses an EditText and asks the input method manager to show the soft keyboard for it.
 */
package com.briravio.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftKeyboardUtil {

    public static void showImm(Activity activity, EditText editText) {
        // showSoftInput acts on the focused view, so focus must come first.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
