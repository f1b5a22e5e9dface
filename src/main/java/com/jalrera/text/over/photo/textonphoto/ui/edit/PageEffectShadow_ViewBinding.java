/*
 * Connects a PageEffectShadow to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it in the target. It also routes
 * clicks on the color button to OnColor through a DebouncingOnClickListener. unbind undoes this
 * once by clearing the fields and the click listener; a second call throws IllegalStateException.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class PageEffectShadow_ViewBinding implements Unbinder {
  private PageEffectShadow target;

  /**
   * Held only so unbind can detach the click listener from this exact view.
   */
  private View colorBtnView;

  public PageEffectShadow_ViewBinding(final PageEffectShadow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the message names both the field and
    // the method, so a missing view fails at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.shadow_color_btn, "field 'mColorBtn' and method 'OnColor'");
    target.mColorBtn = Utils.castView(view, R.id.shadow_color_btn, "field 'mColorBtn'", FrameLayout.class);
    colorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnColor();
      }
    });
    target.mColorView = Utils.findRequiredView(source, R.id.shadow_color_view, "field 'mColorView'");
    target.mPosSeek = Utils.findRequiredViewAsType(source, R.id.shadow_pos_seekbar, "field 'mPosSeek'", SeekBar.class);
    target.mPosText = Utils.findRequiredViewAsType(source, R.id.shadow_pos_text, "field 'mPosText'", TextView.class);
    target.mSizeSeek = Utils.findRequiredViewAsType(source, R.id.shadow_size_seekbar, "field 'mSizeSeek'", SeekBar.class);
    target.mSizeText = Utils.findRequiredViewAsType(source, R.id.shadow_size_text, "field 'mSizeText'", TextView.class);
  }

  @Override
  public void unbind() {
    PageEffectShadow target = this.target;
    // target is the only guard: it is nulled first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mColorBtn = null;
    target.mColorView = null;
    target.mPosSeek = null;
    target.mPosText = null;
    target.mSizeSeek = null;
    target.mSizeText = null;

    // Removing the listener stops OnColor from being called on a target whose fields are already
    // null.
    colorBtnView.setOnClickListener(null);
    colorBtnView = null;
  }
}
