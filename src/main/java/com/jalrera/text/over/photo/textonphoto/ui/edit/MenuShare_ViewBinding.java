/*
 * Runs the base menu binding, then loads the shares and share_package string arrays from the
 * view's resources into MenuShare, which pairs them by index into share items.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.jalrera.text.over.photo.textonphoto.R;

public class MenuShare_ViewBinding extends MenuBase_ViewBinding {
  public MenuShare_ViewBinding(MenuShare target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mMenuArray = res.getStringArray(R.array.shares);
    target.mPackages = res.getStringArray(R.array.share_package);
  }
}
