/*
 * Binds DialogColor's grid and close button, routes grid item taps and close clicks to the dialog,
 * and loads the color array into mColors. unbind clears the grid field and both listeners, and can
 * run once.
 */
package com.jalrera.text.over.photo.textonphoto.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;

public class DialogColor_ViewBinding implements Unbinder {
    private DialogColor target;
    private View gridView, closeView;

    public DialogColor_ViewBinding(final DialogColor target, View view) {
        this.target = target;
        View grid = Utils.findRequiredView(view, R.id.dialog_grid, "field 'mGridView' and method 'OnSelected'");
        target.mGridView = Utils.castView(grid, R.id.dialog_grid, "field 'mGridView'", GridView.class);
        // The grid's item listener attached next is a plain one, so grid taps are not debounced
        // the way the close button is.
        gridView = grid;
        ((AdapterView) grid).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.OnSelected(parent, view, position, id);
            }
        });
        closeView = Utils.findRequiredView(view, R.id.dialog_close, "method 'onClose'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClose();
            }
        });

        // Colors are resolved through the inflated view's context resources, so the values follow
        // that context's configuration.
        target.mColors = view.getContext().getResources().getIntArray(R.array.font_colors);
    }

    @Override
    public void unbind() {
        DialogColor target = this.target;
        // Throws on a second call because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mGridView = null;
        ((AdapterView) gridView).setOnItemClickListener(null);
        gridView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
