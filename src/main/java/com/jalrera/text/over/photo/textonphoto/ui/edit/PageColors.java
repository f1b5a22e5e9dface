/*
 * Shows a horizontal row of five color buttons, each with a matching check image, inflated from a
 * layout and bound by ButterKnife. A tap reports the color stored in the tapped button's tag to
 * listener, if one is set.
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

public class PageColors extends LinearLayout {
    @BindViews({R.id.imagebttton1, R.id.imagebttton2, R.id.imagebttton3, R.id.imagebttton4, R.id.imagebttton5})
    List<View> mButtons;
    @BindViews({R.id.checkview1, R.id.checkview2, R.id.checkview3, R.id.checkview4, R.id.checkview5})
    List<ImageView> mCheckedViews;

    ColorPickListener listener;

    public PageColors(Context context) {
        super(context);
        inflate(getContext(), R.layout.page_edit_detail_color, this);
        // Binding must come after inflate, since the bound ids exist only once the layout has been
        // added as children of this view.
        ButterKnife.bind(this);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public static interface ColorPickListener {
        void onColorSelected(int color);

        void onColorPanelClosed();
    }

    @OnClick({R.id.imagebttton1, R.id.imagebttton2, R.id.imagebttton3, R.id.imagebttton4, R.id.imagebttton5})
    public void pickColor(View v) {
        // The tag must hold an Integer: a null or non-Integer tag makes this unboxing cast throw
        // before the listener is checked.
        int color = (int) v.getTag();
        if (listener != null)
            listener.onColorSelected(color);
    }
}
