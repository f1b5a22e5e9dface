/*
 * Fills PageFont.mItems with the three ItemFont views found by id. unbind sets the list to null
 * once and throws IllegalStateException if the bindings were already cleared.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class PageFont_ViewBinding implements Unbinder {
  private PageFont target;

  public PageFont_ViewBinding(PageFont target, View source) {
    this.target = target;

    // The argument order fixes the list index, so mItems.get(0) is itemfont1 and mItems.get(2) is
    // itemfont3.
    target.mItems = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.itemfont1, "field 'mItems'", ItemFont.class), 
        Utils.findRequiredViewAsType(source, R.id.itemfont2, "field 'mItems'", ItemFont.class), 
        Utils.findRequiredViewAsType(source, R.id.itemfont3, "field 'mItems'", ItemFont.class));
  }

  @Override
  public void unbind() {
    PageFont target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItems = null;
  }
}
