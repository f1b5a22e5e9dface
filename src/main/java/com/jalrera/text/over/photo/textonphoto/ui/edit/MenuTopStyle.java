/*
 * Provides a style bar, inflated from view_edit_detail_top_style, with a blur checkbox and a
 * horizontal RecyclerView of color swatches from the style_colors array. init reads the stored
 * style from DataStore to set the checkbox (mode 1 means checked) and the current color, then
 * scrolls the list to that color. Tapping a swatch writes the color into the DataStore style
 * object, moves the check mark by rebinding all rows and notifies the listener. Toggling the
 * checkbox only notifies the listener.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.DataStore;

public class MenuTopStyle extends LinearLayout {

    @BindView(R.id.blur_checkbox)           CheckBox mBlurBox;
    @BindView(R.id.color_recyclerview)      RecyclerView mColorView;
    @BindView(R.id.frame_blur)              LinearLayout mBlurFrame;

    @BindArray(R.array.style_colors)        int[] mColors;

    private OnStyleChangeListener listener;
    /**
     * Holds the color that carries the check mark; init sets it and ColorAdapter compares against
     * it on every bind.
     */
    private int currentColor;

    public MenuTopStyle(Context context) {
        super(context);

        init();
    }

    private void init() {

        inflate(getContext(), R.layout.view_edit_detail_top_style, this);
        ButterKnife.bind(this);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // checkboxの設定
        boolean blur = DataStore.getStyle(getContext()).mode == 1;

        // Only style mode 1 counts as blur on. This runs after binding, so OnBlur may fire, but
        // listener is still null inside the constructor.
        mBlurBox.setChecked(blur);

        // Recyclerの設定

        currentColor = DataStore.getStyle(getContext()).color;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                                                                    LinearLayoutManager.HORIZONTAL,
                                                                    false);

        mColorView.setLayoutManager(layoutManager);
        // The adapter reads mColors and currentColor from this view each time it binds a row.
        mColorView.setAdapter(new ColorAdapter());

        // Finds the index of the stored color: the last match wins on duplicates, and 0 is kept if
        // the color is not in the array.
        int position = 0;
        for (int i = 0; i < mColors.length; i++) {
            if (currentColor == mColors[i]) {
                position = i;
            }
        }

        // Brings the checked swatch into view without animation.
        layoutManager.scrollToPosition(position);

    }

    /**
     * Reports every change of the checkbox, whether it comes from a tap or from code.
     */
    @OnCheckedChanged(R.id.blur_checkbox)
    void OnBlur(boolean checked) {
        if (listener != null)
            listener.onBlurChanged(checked);
    }


    public void setOnStyleChangeListener(OnStyleChangeListener listener) {
        this.listener = listener;
    }

    public interface OnStyleChangeListener {
        void onColorSelected(int color);
        void onBlurChanged(boolean checked);
    }

    /**
     * GONE, unlike INVISIBLE, frees the frame's space in the layout.
     */
    public void setVisibleBlurBox(boolean visible) {
        if (visible) {
            mBlurFrame.setVisibility(VISIBLE);
        } else {
            mBlurFrame.setVisibility(GONE);
        }
    }

    /**
     * カラーのアダプタ
     */
    final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                                   .inflate(R.layout.item_edit_style_color, parent, false);

            return new ViewHolder(v);
        }

        @Override
        public final void onBindViewHolder(ViewHolder holder, int position) {
            // Stored on the holder so a click knows which color this row shows.
            holder.mColor = MenuTopStyle.this.mColors[position];
            holder.mColorBtn.setBackgroundColor(MenuTopStyle.this.mColors[position]);

            // Every row whose color equals currentColor shows the check, so duplicate colors in
            // the array would each be checked.
            if(MenuTopStyle.this.mColors[position] == MenuTopStyle.this.currentColor){
                holder.mCheckedView.setVisibility(View.VISIBLE);
            }else{
                holder.mCheckedView.setVisibility(View.GONE);
            }

        }

        @Override
        public final int getItemCount() {
            return MenuTopStyle.this.mColors.length;
        }

        /**
         * RecyclerのViewHolder
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.colorview)       ImageView mColorBtn;
            @BindView(R.id.checkview)       ImageView mCheckedView;

            int mColor;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R.id.colorview)
            void onClickColor() {
                // Stores the color in the style object obtained from DataStore before updating the
                // view.
                DataStore.getStyle(getContext()).color = mColor;
                currentColor = mColor;
                // Rebinds every row so the old check is hidden and the new one shown.
                notifyDataSetChanged();
                if (listener != null)
                    listener.onColorSelected(mColor);
            }

        }

    }

}
