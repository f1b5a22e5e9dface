package com.jalrera.text.over.photo.textonphoto;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.ui.unsplash.SearchMenu;

/**
 * Binds NKSearchActivity's search field, result list, empty-result text, search menu and two image
 * buttons, and attaches four listeners that forward to the activity. Three views are first stored
 * in a field and then given a handler; back is bound only for its handler. unbind runs once: it
 * clears target, nulls the six fields and removes all four listeners, the focus listener included.
 */
public class NKSearchActivity_ViewBinding implements Unbinder {
	private NKSearchActivity target;

	/**
	 * These four views have listeners attached and are kept so unbind can detach them.
	 */
	private View searchEditView;
	private View searchCloseView;
	private View viewTransView;
	private View backView;

	public NKSearchActivity_ViewBinding(final NKSearchActivity target, View source) {
		this.target = target;

		// mEditText is stored and also given a focus listener, so it is looked up once and then
		// cast; the description names both the field and the method.
		View viewEdit = Utils.findRequiredView(source, R.id.search_edit, "field 'mEditText' and method 'OnChangeEditFocus'");
		target.mEditText = Utils.castView(viewEdit, R.id.search_edit, "field 'mEditText'", EditText.class);
		searchEditView = viewEdit;
		// Focus changes are not debounced; each gain and each loss reaches OnChangeEditFocus with
		// the flag.
		viewEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				target.OnChangeEditFocus(v, hasFocus);
			}
		});
		target.mNoImageView = Utils.findRequiredViewAsType(source, R.id.noimage_textview, "field 'mNoImageView'", TextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
		View closeButton = Utils.findRequiredView(source, R.id.search_close_btn, "field 'mSearchClose' and method 'OnSearchClose'");
		target.mSearchClose = Utils.castView(closeButton, R.id.search_close_btn, "field 'mSearchClose'", ImageButton.class);
		searchCloseView = closeButton;
		closeButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnSearchClose(v);
			}
		});
		target.mSearchMenu = Utils.findRequiredViewAsType(source, R.id.search_menu, "field 'mSearchMenu'", SearchMenu.class);
		// The view-trans button is stored in mViewTransBtn, but its handler, OnViewTrans, takes no
		// argument.
		View viewTrans = Utils.findRequiredView(source, R.id.btn_view_trans, "field 'mViewTransBtn' and method 'OnViewTrans'");
		target.mViewTransBtn = Utils.castView(viewTrans, R.id.btn_view_trans, "field 'mViewTransBtn'", ImageButton.class);
		viewTransView = viewTrans;
		viewTrans.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnViewTrans();
			}
		});
		View viewBack = Utils.findRequiredView(source, R.id.back_btn, "method 'OnClose'");
		backView = viewBack;
		viewBack.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClose();
			}
		});
	}

	/**
	 * A second call finds target null and throws IllegalStateException before touching any field.
	 */
	@Override
	public void unbind() {
		NKSearchActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEditText = null;
		target.mNoImageView = null;
		target.mRecyclerView = null;
		target.mSearchClose = null;
		target.mSearchMenu = null;
		target.mViewTransBtn = null;

		// The focus listener is removed with setOnFocusChangeListener(null), matching how it was
		// attached; the other three use setOnClickListener(null).
		searchEditView.setOnFocusChangeListener(null);
		searchEditView = null;
		searchCloseView.setOnClickListener(null);
		searchCloseView = null;
		viewTransView.setOnClickListener(null);
		viewTransView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
