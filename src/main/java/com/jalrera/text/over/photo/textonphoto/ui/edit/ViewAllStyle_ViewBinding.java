/*
 * Connects a ViewAllStyle to its inflated frame. The grid goes into the public mGridView with item
 * taps sent to onItemClick, and close-button clicks go to onClose. No resources are loaded,
 * because styleIds is a plain public field set outside the binding. unbind may run once; it nulls
 * mGridView and detaches both listeners, which is why the view references are kept until then.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class ViewAllStyle_ViewBinding implements Unbinder {
    private ViewAllStyle target;
    private View gridView;
    private View closeButton;

    public ViewAllStyle_ViewBinding(final ViewAllStyle viewAllStyle, View source) {
        this.target = viewAllStyle;
        // A single lookup feeds both the field and the item-click listener. A missing id throws
        // IllegalStateException with this description.
        View view = Utils.findRequiredView(source, R.id.viewall_gridview, "field 'mGridView' and method 'onItemClick'");
        viewAllStyle.mGridView = Utils.castView(view, R.id.viewall_gridview, "field 'mGridView'", GridView.class);
        this.gridView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewAllStyle.onItemClick(parent, view, position, id);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewall_close, "method 'onClose'");
        this.closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                viewAllStyle.onClose();
            }
        });
    }

    public void unbind() {
        ViewAllStyle viewAllStyle = this.target;
        if (viewAllStyle == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewAllStyle.mGridView = null;
        ((AdapterView) this.gridView).setOnItemClickListener(null);
        this.gridView = null;
        this.closeButton.setOnClickListener(null);
        this.closeButton = null;
    }
}
