/*
 * Subclasses supply selectFont. The constructor builds a three-column grid, and each onStart gives
 * it a new FontAdapter from FontManager, so the font list and the selectedFont mark are read again
 * every time the dialog is shown. Each cell is an ItemFont that reports back through the
 * FontSelectListener methods implemented here. A pick calls selectFont and then dismisses.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.ui.edit.ItemFont;

import java.util.List;

import unnamed.BaseDialog;
import unnamed.FontCatalog;
import unnamed.FontManager;
import unnamed.FontSelectListener;

/**
 * Grid of the font list, one ItemFont cell each (with its download overlay). selectedFont, set
 * before show, is marked; a pick hands the font label to selectFont and closes.
 */
public abstract class DialogFont extends BaseDialog implements FontSelectListener {
    /**
     * Compared with equals against each label. Null marks no cell.
     */
    public String selectedFont;
    private final GridView mGridView;

    public DialogFont(Context context) {
        super(context);
        // Replaces the default dialog background with a transparent one, so only the layout draws.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gridview);
        mGridView = (GridView) findViewById(R.id.dialog_grid);
        mGridView.setNumColumns(3);
        findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new adapter on each start picks up fonts and a selectedFont set since the last show.
        mGridView.setAdapter(new FontAdapter(FontManager.getFontEntries(getContext())));
    }

    protected abstract void selectFont(String fontLabel);

    @Override
    public void onFontSelected(String fontLabel) {
        // The subclass receives the label before the dialog closes.
        selectFont(fontLabel);
        dismiss();
    }

    @Override
    public void onViewAll() {
    }

    @Override
    public void onClose() {
        // A close request from a cell dismisses without selecting anything.
        dismiss();
    }

    final class FontAdapter extends BaseAdapter {
        final List<FontCatalog.FontFace> fonts;

        FontAdapter(List<FontCatalog.FontFace> fonts) {
            this.fonts = fonts;
        }

        @Override
        public int getCount() {
            return fonts.size();
        }

        @Override
        public Object getItem(int position) {
            return fonts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_fontall, parent, false);
            }
            String label = fonts.get(position).label;
            ItemFont item = (ItemFont) convertView.findViewById(R.id.fontall_item);
            item.setFont(label);
            // Every bound cell, recycled or new, reports to this dialog.
            item.setCallBack(DialogFont.this);
            // A null selectedFont marks no cell, since equals(null) is false.
            item.setChecked(label.equals(selectedFont));
            return convertView;
        }
    }
}
