/*
 * Full-screen font picker panel built on the same frame layout as the color picker. A three-column
 * grid shows one ItemFont cell per entry from FontManager, and the close button reports to a
 * FontSelectListener. The grid does not handle font taps; each cell is handed the listener and
 * reports the choice itself. setCheckedFont records a font label, scrolls to it and redraws the
 * cells so only matching labels show as checked.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import java.util.List;

import unnamed.FontCatalog.FontFace;
import unnamed.FontManager;
import unnamed.FontSelectListener;

public class ViewAllFont extends LinearLayout {
    private FontSelectListener listener;
    @BindView(R.id.viewall_gridview)
    GridView mGridView;
    private String checkedFont;

    public ViewAllFont(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_viewall_frame, this);
        ButterKnife.bind(this);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundResource(R.color.backgroung_white);
        // The entry list is fetched once here. setCheckedFont fetches it again and counts
        // positions in that second list, so both lists must be in the same order for the scroll to
        // land on the checked cell.
        mGridView.setAdapter(new FontAdapter(FontManager.getFontEntries(getContext())));
        mGridView.setNumColumns(3);
        mGridView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroung_white));
    }

    @OnClick(R.id.viewall_close)
    void onClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    public void setCheckedFont(String fontName) {
        checkedFont = fontName;
        if (checkedFont != null) {
            // A label with no match leaves pos at the list's size. A null name skips scrolling
            // entirely.
            int pos = 0;
            for (FontFace fontEntry : FontManager.getFontEntries(this.getContext())) {
                if (checkedFont.equals(fontEntry.label)) {
                    break;
                }
                pos++;
            }
            mGridView.setSelection(pos);
        }
        // Cells already shown take the new check mark, or lose it when the name is null.
        ((BaseAdapter) mGridView.getAdapter()).notifyDataSetChanged();
    }

    public void setListener(FontSelectListener listener) {
        this.listener = listener;
    }

    final class FontAdapter extends BaseAdapter {
        List<FontFace> fonts;

        public FontAdapter(List<FontFace> fonts) {
            this.fonts = fonts;
        }

        public int getCount() {
            // A null list from FontManager gives an empty grid instead of a crash.
            return fonts == null ? 0 : fonts.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_fontall, parent, false);
            }
            ItemFont item = (ItemFont) convertView.findViewById(R.id.fontall_item);
            item.setFont(fonts.get(position).label);
            // The listener is read as each cell is bound, so a listener set later reaches a
            // recycled cell only when that cell is bound again.
            item.setCallBack(listener);
            if (ViewAllFont.this.checkedFont != null && ViewAllFont.this.checkedFont.equals(fonts.get(position).label)) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
            return convertView;
        }
    }
}
