/*
 * Connects a ViewAllFont to its inflated frame by storing the grid in mGridView and sending
 * close-button clicks to onClose. Unlike the color binding, it attaches no grid item listener and
 * loads no resources. unbind may run once and clears both.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class ViewAllFont_ViewBinding implements Unbinder {
    private ViewAllFont target;
    private View closeButton;

    public ViewAllFont_ViewBinding(final ViewAllFont viewAllFont, View source) {
        this.target = viewAllFont;
        // Throws IllegalStateException if the id is absent or the view is not a GridView.
        viewAllFont.mGridView = Utils.findRequiredViewAsType(source, R.id.viewall_gridview, "field 'mGridView'", GridView.class);
        View view = Utils.findRequiredView(source, R.id.viewall_close, "method 'onClose'");
        this.closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                viewAllFont.onClose();
            }
        });
    }

    public void unbind() {
        ViewAllFont viewAllFont = this.target;
        if (viewAllFont == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewAllFont.mGridView = null;
        this.closeButton.setOnClickListener(null);
        this.closeButton = null;
    }
}
