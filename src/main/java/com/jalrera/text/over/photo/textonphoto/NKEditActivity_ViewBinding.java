/*
 * Connects NKEditActivity to an inflated layout and later undoes that connection. The constructor
 * looks up each view by id, casts it to the type of the activity's field and stores it there. It
 * also attaches click or focus listeners that forward to the activity's handlers, and copies two
 * resource arrays into the activity. unbind can succeed only once: it clears target, nulls each
 * view field it set and removes all five listeners. The two arrays, mMenuArray and mStyleColors,
 * are left in place.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.ui.edit.EditImageView;
import com.jalrera.text.over.photo.textonphoto.ui.edit.MenuEdit;
import com.jalrera.text.over.photo.textonphoto.ui.edit.SaveView;
import com.jalrera.text.over.photo.textonphoto.view.AspectFrameLayout;

public class NKEditActivity_ViewBinding implements Unbinder {
	/**
	 * Becomes null in unbind, and that null is how a second unbind call is detected.
	 */
	private NKEditActivity target;

	/**
	 * These five views have listeners attached, so they are kept here for unbind to detach; back
	 * and detail-close have no field on the activity, so this is the only reference to them.
	 */
	private View editOkView;
	private View editTextView;
	private View editTextOkView;
	private View backView;
	private View detailCloseView;

	public NKEditActivity_ViewBinding(final NKEditActivity target, View source) {
		this.target = target;

		// A required lookup throws when the id is missing or the view has another type, and the
		// quoted description names the field in the error message.
		target.mBaseImageView = Utils.findRequiredViewAsType(source, R.id.base_imageview, "field 'mBaseImageView'", ImageView.class);
		target.mBaseRootView = Utils.findRequiredViewAsType(source, R.id.base_root, "field 'mBaseRootView'", ViewGroup.class);
		target.mDetailContents = Utils.findRequiredViewAsType(source, R.id.edit_menu_detail_contents, "field 'mDetailContents'", FrameLayout.class);
		target.mDetailFrame = Utils.findRequiredViewAsType(source, R.id.edit_menu_detail_frame, "field 'mDetailFrame'", LinearLayout.class);
		target.mDetailTopContents = Utils.findRequiredViewAsType(source, R.id.edit_menu_detail_top_contents, "field 'mDetailTopContents'", FrameLayout.class);
		target.mEditFrameRoot = Utils.findRequiredViewAsType(source, R.id.editframe_root, "field 'mEditFrameRoot'", AspectFrameLayout.class);
		target.mEditImageView = Utils.findRequiredViewAsType(source, R.id.editframe_imageview, "field 'mEditImageView'", EditImageView.class);
		// The lookup and the cast are done separately here because the same view is both stored in
		// mEditOK and given a click handler, so its description names both.
		View viewOK = Utils.findRequiredView(source, R.id.edit_ok, "field 'mEditOK' and method 'OnOk'");
		target.mEditOK = Utils.castView(viewOK, R.id.edit_ok, "field 'mEditOK'", Button.class);
		editOkView = viewOK;
		// Butter Knife's debouncing listener drops repeated clicks that arrive in quick
		// succession, so a fast double tap calls OnOk once.
		viewOK.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnOk(v);
			}
		});
		View viewText = Utils.findRequiredView(source, R.id.editframe_edittext, "field 'mEditText' and method 'OnChangeEditFocus'");
		target.mEditText = Utils.castView(viewText, R.id.editframe_edittext, "field 'mEditText'", EditText.class);
		editTextView = viewText;
		// Focus changes are passed on with the hasFocus flag to OnChangeEditFocus; unlike the
		// buttons, this listener is not debounced.
		viewText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				target.OnChangeEditFocus(v, hasFocus);
			}
		});
		View viewOKText = Utils.findRequiredView(source, R.id.edit_text_ok, "field 'mEditTextOK' and method 'OnTextOK'");
		target.mEditTextOK = Utils.castView(viewOKText, R.id.edit_text_ok, "field 'mEditTextOK'", ImageButton.class);
		editTextOkView = viewOKText;
		viewOKText.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnTextOK(v);
			}
		});
		target.mMenuEdit = Utils.findRequiredViewAsType(source, R.id.edit_menu_edit, "field 'mMenuEdit'", MenuEdit.class);
		target.mSaveFrame = Utils.findRequiredViewAsType(source, R.id.editframe_saveframe, "field 'mSaveFrame'", FrameLayout.class);
		target.mSaveView = Utils.findRequiredViewAsType(source, R.id.save_view, "field 'mSaveView'", SaveView.class);
		target.mSignText = Utils.findRequiredViewAsType(source, R.id.editframe_signtext, "field 'mSignText'", TextView.class);
		target.mStickerFrame = Utils.findRequiredViewAsType(source, R.id.editframe_stiker_frame, "field 'mStickerFrame'", FrameLayout.class);
		target.mTextFrame = Utils.findRequiredViewAsType(source, R.id.editframe_text, "field 'mTextFrame'", FrameLayout.class);
		target.mTimeFrame = Utils.findRequiredViewAsType(source, R.id.editframe_timeframe, "field 'mTimeFrame'", FrameLayout.class);
		target.mViewAllFrame = Utils.findRequiredViewAsType(source, R.id.viewall_layout, "field 'mViewAllFrame'", FrameLayout.class);
		// The back and detail-close buttons are bound only for their handlers, which take no view
		// argument, so no field on the activity holds them.
		View viewBack = Utils.findRequiredView(source, R.id.back_btn, "method 'OnBack'");
		backView = viewBack;
		viewBack.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnBack();
			}
		});
		View viewDetail = Utils.findRequiredView(source, R.id.edit_menu_detail_close, "method 'OnDetailClose'");
		detailCloseView = viewDetail;
		viewDetail.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnDetailClose();
			}
		});

		// The arrays are read once, when binding, through the source view's context; a later
		// change to the resources does not reach the activity's fields.
		Resources resources = source.getContext().getResources();
		target.mMenuArray = resources.getStringArray(R.array.edit_menu);
		target.mStyleColors = resources.getIntArray(R.array.style_colors);
	}

	/**
	 * Must be called at most once for each binding; a second call throws IllegalStateException.
	 */
	@Override
	public void unbind() {
		NKEditActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before anything else, so any later call fails the check above even if
		// one of the steps below throws.
		this.target = null;

		target.mBaseImageView = null;
		target.mBaseRootView = null;
		target.mDetailContents = null;
		target.mDetailFrame = null;
		target.mDetailTopContents = null;
		target.mEditFrameRoot = null;
		target.mEditImageView = null;
		target.mEditOK = null;
		target.mEditText = null;
		target.mEditTextOK = null;
		target.mMenuEdit = null;
		target.mSaveFrame = null;
		target.mSaveView = null;
		target.mSignText = null;
		target.mStickerFrame = null;
		target.mTextFrame = null;
		target.mTimeFrame = null;
		target.mViewAllFrame = null;

		// Each listener is removed before the view reference is dropped, so the views stop holding
		// the anonymous listeners that capture the activity.
		editOkView.setOnClickListener(null);
		editOkView = null;
		editTextView.setOnFocusChangeListener(null);
		editTextView = null;
		editTextOkView.setOnClickListener(null);
		editTextOkView = null;
		backView.setOnClickListener(null);
		backView = null;
		detailCloseView.setOnClickListener(null);
		detailCloseView = null;
	}
}
