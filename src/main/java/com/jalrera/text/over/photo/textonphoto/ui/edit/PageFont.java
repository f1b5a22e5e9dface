/*
 * A horizontal, vertically centered row that inflates its layout and exposes three ItemFont views
 * through the public mItems list in id order; it configures nothing else, so callers set up the
 * items.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.jalrera.text.over.photo.textonphoto.R;

import java.util.List;

public class PageFont extends LinearLayout {
    @BindViews({R.id.itemfont1, R.id.itemfont2, R.id.itemfont3})
    public List<ItemFont> mItems;

    public PageFont(Context context) {
        super(context);
        inflate(getContext(), R.layout.page_edit_detail_font, this);
        // Binding after inflate is what fills mItems; before it the list is null.
        ButterKnife.bind(this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
