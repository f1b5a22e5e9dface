/*
 * Connects a SaveView to the views of its inflated layout. The constructor looks up the ad view
 * and grid view by id and stores them in the SaveView's fields, sends grid item taps and back and
 * home button clicks to its handler methods, and loads two string arrays from resources. unbind
 * reverses the view fields and listeners and can run only once; the string arrays stay on the
 * SaveView. The views that carry listeners are kept here so unbind can detach them after the
 * target's fields are nulled.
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
import com.google.android.gms.ads.NativeExpressAdView;

public class SaveView_ViewBinding implements Unbinder {
    private SaveView target;
    private View gridView;
    private View backButton;
    private View homeButton;

    public SaveView_ViewBinding(final SaveView saveView, View source) {
        this.target = saveView;
        saveView.mAdView = Utils.findRequiredViewAsType(source, R.id.save_adview, "field 'mAdView'", NativeExpressAdView.class);
        // One lookup serves both the field and the item-click handler. findRequiredView throws
        // IllegalStateException with this description if the layout lacks the id, and castView
        // throws if the view is not a GridView.
        View view = Utils.findRequiredView(source, R.id.save_gridview, "field 'mGridView' and method 'onItemClick'");
        saveView.mGridView = Utils.castView(view, R.id.save_gridview, "field 'mGridView'", GridView.class);
        this.gridView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                saveView.onItemClick(parent, view, position, id);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_back_btn, "method 'onBack'");
        this.backButton = view;
        // DebouncingOnClickListener holds back repeat clicks until the current one has been
        // dispatched, so a rapid double tap does not run onBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                saveView.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.save_home, "method 'onHome'");
        this.homeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                saveView.onHome();
            }
        });
        Resources resources = source.getContext().getResources();
        saveView.mPackages = resources.getStringArray(R.array.share_package);
        saveView.mShareTitle = resources.getStringArray(R.array.shares);
    }

    public void unbind() {
        SaveView saveView = this.target;
        if (saveView == null) {
            // target is nulled on the first call, so a second unbind ends up here.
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
