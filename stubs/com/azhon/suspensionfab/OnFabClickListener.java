// Stands in for SuspensionFab's OnFabClickListener (com.azhon.suspensionfab): a tap on one of the menu's buttons, with its tag.
package com.azhon.suspensionfab;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public interface OnFabClickListener {
    void onFabClick(FloatingActionButton fab, Object tag);
}
