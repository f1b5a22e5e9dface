/*
 * Runs the base binding for the pager, arrows and frames, then loads the font_colors integer
 * resource array into mColors, which MenuColor's layout and adapter read.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.jalrera.text.over.photo.textonphoto.R;

public class MenuColor_ViewBinding extends MenuBase_ViewBinding {
  public MenuColor_ViewBinding(MenuColor target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColors = res.getIntArray(R.array.font_colors);
  }
}
