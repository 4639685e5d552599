package com.briravio.common.callback;

import android.view.KeyEvent;

/**
 * A fragment that may consume a key before its activity, for example a web page going back.
 */
public interface FragmentKeyDown {
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
