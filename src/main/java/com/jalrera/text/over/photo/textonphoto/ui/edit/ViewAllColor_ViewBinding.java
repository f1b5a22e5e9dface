/*
 * Connects a ViewAllColor to its inflated frame. The constructor stores the grid view in
 * mGridView, sends item taps to onItemClick and close-button clicks to onClose, and loads the
 * font_colors integer array into mColors. unbind can run once; it nulls mGridView and detaches
 * both listeners but leaves mColors in place.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class ViewAllColor_ViewBinding implements Unbinder {
    private ViewAllColor target;
    private View gridView;
    private View closeButton;

    public ViewAllColor_ViewBinding(final ViewAllColor viewAllColor, View source) {
        this.target = viewAllColor;
        // Throws IllegalStateException with this description if the layout lacks the id, so a
        // missing grid fails at bind time rather than on first use.
        View view = Utils.findRequiredView(source, R.id.viewall_gridview, "field 'mGridView' and method 'onItemClick'");
        viewAllColor.mGridView = Utils.castView(view, R.id.viewall_gridview, "field 'mGridView'", GridView.class);
        this.gridView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewAllColor.onItemClick(parent, view, position, id);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewall_close, "method 'onClose'");
        this.closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                viewAllColor.onClose();
            }
        });
        Resources resources = source.getContext().getResources();
        viewAllColor.mColors = resources.getIntArray(R.array.font_colors);
    }

    public void unbind() {
        ViewAllColor viewAllColor = this.target;
        // target is nulled on the first call, so a second unbind ends up here.
        if (viewAllColor == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewAllColor.mGridView = null;
        ((AdapterView) this.gridView).setOnItemClickListener(null);
        this.gridView = null;
        this.closeButton.setOnClickListener(null);
        this.closeButton = null;
    }
}
