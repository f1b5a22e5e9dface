/*
 * Full-screen color picker panel. It inflates a shared frame layout that holds a grid and a close
 * button, fills the grid with one swatch per entry of the font_colors array, and reports a tapped
 * swatch's color or a close to a ColorListener. setCheckedColor records the current color, scrolls
 * the grid to it and redraws the cells, so only swatches equal to that color show a check mark.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jalrera.text.over.photo.textonphoto.R;

public class ViewAllColor extends LinearLayout {
    private ColorListener listener;
    @BindView(R.id.viewall_gridview)
    GridView mGridView;
    @BindArray(R.array.font_colors)
    int[] mColors;
    private int checkedColor;

    public ViewAllColor(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_viewall_frame, this);
        // Binding must follow inflate, because the views must already exist. It must also come
        // before setAdapter, because the binding fills mColors and the adapter reads it.
        ButterKnife.bind(this);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundResource(R.color.backgroung_white);
        mGridView.setAdapter(new ColorAdapter());
    }

    @OnClick(R.id.viewall_close)
    void onClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    @OnItemClick(R.id.viewall_gridview)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            // The tapped position indexes mColors directly, which matches ColorAdapter showing
            // mColors in order. With no listener set, the tap is ignored.
            listener.selectColor(mColors[position]);
        }
    }

    public void setCheckedColor(int color) {
        this.checkedColor = color;
        // Finds the first index that holds the color. When none matches, the loop ends with the
        // index at mColors.length.
        int posiiton = 0;
        for (; posiiton < mColors.length; posiiton++) {
            if (this.checkedColor == mColors[posiiton]) {
                break;
            }
        }
        mGridView.setSelection(posiiton);
        // Cells already shown take the new check mark.
        ((BaseAdapter) mGridView.getAdapter()).notifyDataSetChanged();
    }

    public void setListener(ColorListener listener) {
        this.listener = listener;
    }

    public interface ColorListener {
        void selectColor(int color);

        void onClose();
    }

    final class ColorAdapter extends BaseAdapter {
        public int getCount() {
            return mColors.length;
        }

        public Object getItem(int position) {
            return mColors[position];
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_colorall, parent, false);
            }
            ImageView iconCheck = (ImageView) convertView.findViewById(R.id.colorall_check);
            ImageView colorView = (ImageView) convertView.findViewById(R.id.colorall_imageview);
            colorView.setBackgroundColor(mColors[position]);
            // Colors are compared by value, so if the array holds the same color twice, both cells
            // get the check mark.
            if (checkedColor == mColors[position]) {
                iconCheck.setVisibility(View.VISIBLE);
            } else {
                iconCheck.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
