/*
 * Looks up the five views a PageEffectSpacing needs by id, checks their types and assigns them to
 * its fields; there are no click handlers to wire. unbind clears those fields once and throws
 * IllegalStateException if called again.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class PageEffectSpacing_ViewBinding implements Unbinder {
  private PageEffectSpacing target;

  public PageEffectSpacing_ViewBinding(PageEffectSpacing target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mLetterSpaceSeek = Utils.findRequiredViewAsType(source, R.id.spacing_letter_seekbar, "field 'mLetterSpaceSeek'", SeekBar.class);
    target.mLetterSpaceText = Utils.findRequiredViewAsType(source, R.id.spacing_letter_text, "field 'mLetterSpaceText'", TextView.class);
    target.mLineSpaceSeek = Utils.findRequiredViewAsType(source, R.id.spacing_line_seekbar, "field 'mLineSpaceSeek'", SeekBar.class);
    target.mLineSpaceText = Utils.findRequiredViewAsType(source, R.id.spacing_line_text, "field 'mLineSpaceText'", TextView.class);
    target.mSpacingLetterLayout = Utils.findRequiredViewAsType(source, R.id.spacing_letter_layout, "field 'mSpacingLetterLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PageEffectSpacing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind is caught by the check
    // above.
    this.target = null;

    target.mLetterSpaceSeek = null;
    target.mLetterSpaceText = null;
    target.mLineSpaceSeek = null;
    target.mLineSpaceText = null;
    target.mSpacingLetterLayout = null;
  }
}
