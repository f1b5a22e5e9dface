/*
 * A vertical panel of three style views and three check views from its layout, exposed in mButtons
 * and mCheckedViews in id order. Clicking a style view reads its tag as an int and reports it to
 * listener.onStyleSelected; nothing in this class calls the other StyleListener methods.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import java.util.List;

public class PageStyle extends LinearLayout {
    @BindViews({R.id.styleview1, R.id.styleview2, R.id.styleview3})
    public List<EditImageView> mButtons;
    @BindViews({R.id.checkview1, R.id.checkview2, R.id.checkview3})
    public List<ImageView> mCheckedViews;
    public StyleListener listener;

    public interface StyleListener {
        void onStyleHighlighted(int index);
        void onStyleSelected(int index);
        void onStyleCleared();
    }

    public PageStyle(Context context) {
        super(context);
        inflate(getContext(), R.layout.item_edit_detail_style, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
    }

    @OnClick({R.id.styleview1, R.id.styleview2, R.id.styleview3})
    public void pickStyle(View view) {
        // The cast unboxes the tag, so each style view needs an Integer tag set elsewhere; with no
        // tag this throws NullPointerException, and with another type ClassCastException.
        int tag = (int) view.getTag();
        // With no listener assigned, the click is read and then dropped.
        if (listener != null) {
            listener.onStyleSelected(tag);
        }
    }
}
