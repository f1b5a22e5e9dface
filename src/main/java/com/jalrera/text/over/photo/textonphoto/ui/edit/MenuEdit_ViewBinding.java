/*
 * Runs the base menu binding, then loads the edit_menu string array from the view's resources into
 * mMenuArray, which EditMenuAdapter splits into pages.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.jalrera.text.over.photo.textonphoto.R;

public class MenuEdit_ViewBinding extends MenuBase_ViewBinding {
  public MenuEdit_ViewBinding(MenuEdit target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mMenuArray = res.getStringArray(R.array.edit_menu);
  }
}
