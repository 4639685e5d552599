/*
 * Finds the pager, the cancel and delete icons, the counter and the save label of
 * ShowBigImgActivity by id and assigns them to the activity's fields, searching the window's decor
 * view when no root is passed. unbind sets those fields back to null. It throws
 * IllegalStateException on a second call, because the first call already cleared target.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravio.tcApp.R;

public class ShowBigImgActivity_ViewBinding implements Unbinder {
  private ShowBigImgActivity target;

  public ShowBigImgActivity_ViewBinding(ShowBigImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowBigImgActivity_ViewBinding(ShowBigImgActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_imgs, "field 'viewPager'", ViewPager.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvToSave = Utils.findRequiredViewAsType(source, R.id.tv_to_save, "field 'tvToSave'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowBigImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivCancel = null;
    target.ivDelete = null;
    target.tvNum = null;
    target.tvToSave = null;
  }
}
