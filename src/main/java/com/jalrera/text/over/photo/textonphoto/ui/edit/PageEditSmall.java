/*
 * Gives the same three-button edit menu as PageEdit in a compact layout, plus before and next
 * indicators. Button taps hand the tapped view's String tag to listener. Indicator taps call
 * OnPageBefore or OnPageNext on menu. Either target may be left null, and taps aimed at it are
 * then ignored.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import java.util.List;

public class PageEditSmall extends LinearLayout {
    @BindViews({R.id.edit_menu_1, R.id.edit_menu_2, R.id.edit_menu_3})
    List<LinearLayout> mButtons;
    @BindViews({R.id.edit_menu_1_text_sub, R.id.edit_menu_2_text_sub, R.id.edit_menu_3_text_sub})
    List<TextView> mSubTexts;
    @BindViews({R.id.edit_menu_1_text, R.id.edit_menu_2_text, R.id.edit_menu_3_text})
    List<TextView> mTexts;
    @BindView(R.id.indicator_before) ImageView mIndecatorBefore;
    @BindView(R.id.indicator_next) ImageView mIndecatorNext;

    String fontLabel, fontColorLabel;

    MenuEdit.OnEditSelectedListener listener;
    /**
     * Set by the owner after construction. Until it is set, both indicator taps do nothing.
     */
    MenuBase menu;

    public PageEditSmall(Context context) {
        super(context);
        inflate(getContext(), R.layout.page_edit_detail_edit_menu_small, this);
        // Must follow inflate so the indicator and menu ids can be found among this view's
        // children.
        ButterKnife.bind(this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        fontLabel = getResources().getString(R.string.edit_menu_font);
        fontColorLabel = getResources().getString(R.string.edit_menu_font_color);
    }

    @OnClick({R.id.indicator_before})
    void OnPageBefore() {
        // The null check makes a tap that arrives before menu is assigned a no-op instead of a
        // crash.
        if (menu != null)
            menu.OnPageBefore();
    }

    @OnClick({R.id.indicator_next})
    void OnPageNext() {
        if (menu != null)
            menu.OnPageNext();
    }

    @OnClick({R.id.edit_menu_1, R.id.edit_menu_2, R.id.edit_menu_3})
    void onClick(View view) {
        // The tag must be a String or null, or this cast throws before the listener check.
        String tag = (String) view.getTag();
        if (listener != null)
            listener.onItemSelected(tag);
    }
}
