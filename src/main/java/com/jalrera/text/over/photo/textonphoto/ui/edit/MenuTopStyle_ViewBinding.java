/*
 * Binds a MenuTopStyle to views found under a source view. The blur checkbox, blur frame and color
 * list are stored in its fields, and the checkbox's checked changes are forwarded to OnBlur with
 * the new state. An int array resource is loaded into mColors. unbind() clears the view fields,
 * detaches the checkbox listener and may run only once.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class MenuTopStyle_ViewBinding implements Unbinder {
  private MenuTopStyle target;

  /**
   * Kept so unbind() can remove the checked-change listener from the same checkbox it was added
   * to.
   */
  private View viewBlurBox;

  public MenuTopStyle_ViewBinding(final MenuTopStyle target, View source) {
    this.target = target;

    View view;
    // The checkbox is looked up once and used twice, cast into the field and given the listener,
    // so both refer to one view.
    view = Utils.findRequiredView(source, R.id.blur_checkbox, "field 'mBlurBox' and method 'OnBlur'");
    target.mBlurBox = Utils.castView(view, R.id.blur_checkbox, "field 'mBlurBox'", CheckBox.class);
    viewBlurBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnBlur(isChecked);
      }
    });
    target.mBlurFrame = Utils.findRequiredViewAsType(source, R.id.frame_blur, "field 'mBlurFrame'", LinearLayout.class);
    target.mColorView = Utils.findRequiredViewAsType(source, R.id.color_recyclerview, "field 'mColorView'", RecyclerView.class);
    // mColors comes from resources, not from the view tree, so unbind() leaves it set.
    target.mColors = source.getContext().getResources().getIntArray(R.array.style_colors);
  }

  @Override
  public void unbind() {
    MenuTopStyle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlurBox = null;
    target.mBlurFrame = null;
    target.mColorView = null;

    ((CompoundButton) viewBlurBox).setOnCheckedChangeListener(null);
    viewBlurBox = null;
  }
}
