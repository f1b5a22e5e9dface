/*
 * Looks up the two seek bars and two labels of a PageEffectOption and assigns them to its fields,
 * without adding any listeners. unbind() nulls those fields and throws if called a second time.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class PageEffectOption_ViewBinding implements Unbinder {
  private PageEffectOption target;

  public PageEffectOption_ViewBinding(PageEffectOption target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view found there has a different type.
    target.mRotateSeek = Utils.findRequiredViewAsType(source, R.id.page_effect_rotate_seekbar, "field 'mRotateSeek'", SeekBar.class);
    target.mRotateText = Utils.findRequiredViewAsType(source, R.id.page_effect_rotate_text, "field 'mRotateText'", TextView.class);
    target.mTransSeek = Utils.findRequiredViewAsType(source, R.id.page_effect_trans_seek, "field 'mTransSeek'", SeekBar.class);
    target.mTransText = Utils.findRequiredViewAsType(source, R.id.page_effect_trans_text, "field 'mTransText'", TextView.class);
  }

  @Override
  public void unbind() {
    PageEffectOption target = this.target;
    // target doubles as the bound flag: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRotateSeek = null;
    target.mRotateText = null;
    target.mTransSeek = null;
    target.mTransText = null;
  }
}
