/*
 * Lays out three edit-menu buttons, each with a main and a sub label, in a horizontal, vertically
 * centered row. A tap passes the tapped button's String tag to listener, if set. The constructor
 * also loads the font and font-color label strings from resources into fontLabel and
 * fontColorLabel.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import java.util.List;

public class PageEdit extends LinearLayout {
    @BindViews({R.id.edit_menu_1, R.id.edit_menu_2, R.id.edit_menu_3})
    List<LinearLayout> mButtons;
    @BindViews({R.id.edit_menu_1_text_sub, R.id.edit_menu_2_text_sub, R.id.edit_menu_3_text_sub})
    List<TextView> mSubTexts;
    @BindViews({R.id.edit_menu_1_text, R.id.edit_menu_2_text, R.id.edit_menu_3_text})
    List<TextView> mTexts;

    String fontLabel, fontColorLabel;

    MenuEdit.OnEditSelectedListener listener;

    public PageEdit(Context context) {
        super(context);
        inflate(getContext(), R.layout.page_edit_detail_edit_menu, this);
        // Binding must follow inflate, because the bound ids exist only after the layout is added
        // under this view.
        ButterKnife.bind(this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        fontLabel = getResources().getString(R.string.edit_menu_font);
        fontColorLabel = getResources().getString(R.string.edit_menu_font_color);
    }

    @OnClick({R.id.edit_menu_1, R.id.edit_menu_2, R.id.edit_menu_3})
    void onClick(View view) {
        // The cast assumes each menu button's tag is a String or null. A null tag is passed on to
        // the listener unchanged.
        String tag = (String) view.getTag();
        if (listener != null)
            listener.onItemSelected(tag);
    }
}
