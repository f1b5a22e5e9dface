/*
 * Shows a horizontal bar of three alignment buttons, inflated from view_edit_detail_top_align,
 * with the active choice drawn in its pressed icon. The constructor shows the alignment stored in
 * DataStore. A click maps the button id to 0 (left), 1 (center) or 2 (right), redraws the icons
 * and reports the value to the listener if one is set. This class does not write the choice back
 * to DataStore itself.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.DataStore;

public class MenuTopAlign extends LinearLayout {

    @BindView(R.id.edit_menu_detail_top_align_center)
    ImageButton mCenterBtn;

    @BindView(R.id.edit_menu_detail_top_align_left)
    ImageButton mLeftBtn;

    @BindView(R.id.edit_menu_detail_top_align_right)
    ImageButton mRightBtn;

    /**
     * Optional; while it is null, clicks only update the icons.
     */
    OnFontAlignSelectedListener listener;

    public MenuTopAlign(Context context) {
        super(context);

        inflate(getContext(), R.layout.view_edit_detail_top_align, this);
        // Binding must come after inflate so the three buttons exist, and before setAlign, which
        // uses them.
        ButterKnife.bind(this);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        setAlign(DataStore.getText(getContext()).getAlign());
    }

    /**
     * Draws exactly one button in its pressed icon and the other two in their normal icons; any
     * value other than 0, 1 or 2 leaves all icons unchanged.
     */
    private void setAlign(int align) {

        if (align == 0) {
            mLeftBtn.setImageResource(R.drawable.ic_align_left_pressed);
            mCenterBtn.setImageResource(R.drawable.ic_align_center_normal);
            mRightBtn.setImageResource(R.drawable.ic_align_right_normal);
        } else if (align == 1) {
            mCenterBtn.setImageResource(R.drawable.ic_align_center_pressed);
            mLeftBtn.setImageResource(R.drawable.ic_align_left_normal);
            mRightBtn.setImageResource(R.drawable.ic_align_right_normal);
        } else if (align == 2) {
            mRightBtn.setImageResource(R.drawable.ic_align_right_pressed);
            mLeftBtn.setImageResource(R.drawable.ic_align_left_normal);
            mCenterBtn.setImageResource(R.drawable.ic_align_center_normal);
        }
    }

    @OnClick({R.id.edit_menu_detail_top_align_left, R.id.edit_menu_detail_top_align_center, R.id.edit_menu_detail_top_align_right})
    void OnClick(View v) {
        // -1 marks a view that is none of the three buttons; such a click then does nothing.
        int align = -1;

        if(v.getId() == R.id.edit_menu_detail_top_align_left){
            align = 0;
        }else if(v.getId() == R.id.edit_menu_detail_top_align_center){
            align = 1;
        }else if(v.getId() == R.id.edit_menu_detail_top_align_right){
            align = 2;
        }

        if(align != -1){
            setAlign(align);
            if (listener != null)
                listener.onAlignSelected(align);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the button images on detach; they are set again only by setAlign, which runs at
        // construction or on a click.
        mLeftBtn.setImageDrawable(null);
        mCenterBtn.setImageDrawable(null);
        mRightBtn.setImageDrawable(null);
    }

    public void setOnFontAlignSelectedListener(OnFontAlignSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnFontAlignSelectedListener {
        void onAlignSelected(int align);
    }

}
