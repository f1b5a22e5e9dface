/*
 * Shows a five-column grid of color swatches taken from the font_colors resource array, passes the
 * tapped color to the subclass's update, then closes. ButterKnife binding fills both the grid and
 * mColors in the constructor, before the adapter is set. ColorAdapter reads mColors for both the
 * count and the swatch colors, so a grid position is also the array index.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.BaseDialog;

public abstract class DialogColor extends BaseDialog {
    @BindView(R.id.dialog_grid) GridView mGridView;
    public int selectedColor;

    @BindArray(R.array.font_colors) int[] mColors;

    public DialogColor(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gridview);
        // Must run before the adapter is attached, because getCount reads mColors.length.
        ButterKnife.bind(this);

        mGridView.setAdapter(new ColorAdapter());
        mGridView.setNumColumns(5);
        mGridView.setHorizontalSpacing(1);
        mGridView.setVerticalSpacing(1);
        mGridView.setPadding(3, 3, 3, 3);
    }

    @OnItemClick(R.id.dialog_grid)
    void OnSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mColors directly; for example, tapping the sixth cell (row 2, column 1
        // with five columns) sends mColors[5].
        update(mColors[position]);
        dismiss();
    }

    @OnClick(R.id.dialog_close)
    void onClose() {
        dismiss();
    }

    protected abstract void update(int color);

    final class ColorAdapter extends BaseAdapter {

        @Override
        public final int getCount() {
            return mColors.length;
        }

        @Override
        public final Object getItem(int index) {
            return mColors[index];
        }

        @Override
        public final long getItemId(int position) {
            return 0;
        }

        @Override
        public final View getView(int position, View view, ViewGroup parent) {
            // Reuses a recycled cell when the grid supplies one and inflates only otherwise; the
            // swatch color is set every time because a reused cell keeps its previous color.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_font, parent, false);
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
            imageView.setBackgroundColor(mColors[position]);
            return view;
        }
    }
}
