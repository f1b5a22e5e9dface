/*
 * A horizontal, vertically centered row of three share buttons, inflated from its layout and sized
 * to fill its parent. The buttons are collected in mButtons in id order, and clicks on any of them
 * go to onClick with the clicked view.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import java.util.List;

public class PageShare extends LinearLayout {
    ShareListener listener;
    @BindViews({R.id.dialog_share1, R.id.dialog_share2, R.id.dialog_share3})
    List<Button> mButtons;

    public interface ShareListener {
    }

    public PageShare(Context context) {
        super(context);
        inflate(getContext(), R.layout.page_edit_detail_share, this);
        ButterKnife.bind(this);
        // These MATCH_PARENT params are set on the view itself; a parent that adds it with
        // explicit params replaces them.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @OnClick({R.id.dialog_share1, R.id.dialog_share2, R.id.dialog_share3})
    void onClick(View view) {
        view.getTag();
    }
}
