package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrera.text.over.photo.textonphoto.R;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * ButterKnife binding for SaveView: sets its views, click handlers and share string arrays.
 * unbind() clears only the views and listeners, and only once.
 */
public class SaveView_ViewBinding implements Unbinder {
    private SaveView target;
    private View gridView;
    private View backButton;
    private View homeButton;

    public SaveView_ViewBinding(final SaveView saveView, View view) {
        this.target = saveView;
        saveView.mAdView = Utils.findRequiredViewAsType(view, R.id.save_adview, "field 'mAdView'", NativeExpressAdView.class);
        // One lookup serves both the mGridView field and the item-click listener. It is kept in
        // gridView so unbind() can detach that listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.save_gridview, "field 'mGridView' and method 'onItemClick'");
        saveView.mGridView = Utils.castView(findRequiredView, R.id.save_gridview, "field 'mGridView'", GridView.class);
        this.gridView = findRequiredView;
        ((AdapterView) findRequiredView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                saveView.onItemClick(adapterView, view, i, j);
            }
        });
        findRequiredView = Utils.findRequiredView(view, R.id.save_back_btn, "method 'onBack'");
        this.backButton = findRequiredView;
        // DebouncingOnClickListener ignores a click that follows too closely on one already
        // handled, so a double tap runs onBack once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                saveView.onBack();
            }
        });
        findRequiredView = Utils.findRequiredView(view, R.id.save_home, "method 'onHome'");
        this.homeButton = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                saveView.onHome();
            }
        });
        Resources resources = view.getContext().getResources();
        // Read at bind time; unbind() does not clear these arrays.
        saveView.mPackages = resources.getStringArray(R.array.share_package);
        saveView.mShareTitle = resources.getStringArray(R.array.shares);
    }

    public void unbind() {
        SaveView saveView = this.target;
        if (saveView == null) {
            // target is nulled on the first call, so a second unbind() fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        saveView.mAdView = null;
        saveView.mGridView = null;
        ((AdapterView) this.gridView).setOnItemClickListener(null);
        this.gridView = null;
        this.backButton.setOnClickListener(null);
        this.backButton = null;
        this.homeButton.setOnClickListener(null);
        this.homeButton = null;
    }
}
