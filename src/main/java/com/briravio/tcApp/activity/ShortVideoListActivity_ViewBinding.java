/*
 * Finds the top bar of ShortVideoListActivity by id and stores it in its topBar field, searching
 * the window's decor view when no root is given. unbind clears that field and throws if it is
 * called a second time.
 */
package com.briravio.tcApp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;

public class ShortVideoListActivity_ViewBinding implements Unbinder {
  private ShortVideoListActivity target;

  public ShortVideoListActivity_ViewBinding(ShortVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortVideoListActivity_ViewBinding(ShortVideoListActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
  }

  @Override
  public void unbind() {
    ShortVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
  }
}
