/*
 * Full-screen style picker panel on the shared frame layout. The grid shows one preview per style
 * id, each an EditImageView that draws the same sample bitmaps with that style, the current color
 * and the shadow setting. The caller owns the state: it fills the public styleIds, mColor,
 * shadowEnabled and checkedStyle fields and sets a StyleAdapter on mGridView, since the
 * constructor sets none. Taps report the tapped style id, and the close button reports to the
 * StyleListener.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jalrera.text.over.photo.textonphoto.R;

public class ViewAllStyle extends LinearLayout {
    private StyleListener listener;

    /**
     * Style id whose preview shows the check mark. Like the other public fields, getView reads it
     * as each cell is bound, so a change appears once the adapter is notified or the grid rebinds.
     */
    public int checkedStyle;

    @BindView(R.id.viewall_gridview)
    public GridView mGridView;
    public int[] styleIds;
    public int mColor;
    public boolean shadowEnabled;

    public ViewAllStyle(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_viewall_frame, this);
        ButterKnife.bind(this);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundResource(R.color.backgroung_white);
    }

    @OnClick(R.id.viewall_close)
    void onClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    @OnItemClick(R.id.viewall_gridview)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored until styleIds is set. The position maps straight to styleIds because
        // StyleAdapter shows the ids in order.
        if (listener != null && styleIds != null) {
            listener.selectStyle(styleIds[position]);
        }
    }

    public void setListener(StyleListener listener) {
        this.listener = listener;
    }

    public interface StyleListener {
        void selectStyle(int style);

        void onClose();
    }

    /**
     * An inner class, so an instance is created through a ViewAllStyle and reads that panel's
     * fields.
     */
    public final class StyleAdapter extends BaseAdapter {
        Bitmap baseBitmap;
        Bitmap overlayBitmap;
        Bitmap sampleBitmap;
        int scale;

        /**
         * scale is passed to EditImageView.setSourceBitmap unchanged.
         */
        public StyleAdapter(Bitmap baseBitmap, Bitmap overlayBitmap, Bitmap sampleBitmap, int scale) {
            this.baseBitmap = baseBitmap;
            this.overlayBitmap = overlayBitmap;
            this.sampleBitmap = sampleBitmap;
            this.scale = scale;
        }

        public int getCount() {
            return styleIds == null ? 0 : styleIds.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_styleall, parent, false);
            }
            EditImageView imageView = (EditImageView) convertView.findViewById(R.id.styleall_imageview);
            ImageView checkView = (ImageView) convertView.findViewById(R.id.styleall_check);

            // Every cell renders the same three bitmaps; only the style id, its default alpha and
            // the check mark differ by position.
            if (styleIds != null) {
                imageView.setSampleView(true);
                imageView.setImages(baseBitmap, overlayBitmap);
                imageView.setSourceBitmap(sampleBitmap, scale);
                imageView.setStyleAndColor(styleIds[position], mColor, shadowEnabled);
                imageView.setDefaultAlpha(styleIds[position]);
                if (checkedStyle == styleIds[position]) {
                    checkView.setVisibility(VISIBLE);
                } else {
                    checkView.setVisibility(GONE);
                }
                imageView.invalidate();
            }
            return convertView;
        }
    }
}
