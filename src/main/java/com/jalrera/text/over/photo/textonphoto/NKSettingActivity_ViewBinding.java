/*
 * Connects NKSettingActivity's annotated fields and click methods to the views of its layout, in
 * the form ButterKnife uses for a binding class. The constructor looks up each required view by id
 * and stores it in the activity field. It also attaches a DebouncingOnClickListener that forwards
 * clicks to the matching activity method. Each clickable view is also kept here so unbind can
 * detach its listener. unbind is meant to run once: it clears the target, the activity's view
 * fields and every listener, and a second call throws.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NKSettingActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. unbind uses this to detect a repeat call.
     */
    private NKSettingActivity target;

    private View backButtonView;
    private View reviewView;
    private View appShareView;
    private View photoView;
    private View fontView;
    private View libraryView;

    /**
     * Each required lookup fails when the id is missing or the view has the wrong type, and the
     * quoted text names the field or method in that error. The activity's layout must contain
     * every id listed here.
     */
    public NKSettingActivity_ViewBinding(final NKSettingActivity target, View source) {
        this.target = target;
        target.mFontDetailView = Utils.findRequiredViewAsType(source,
                R.id.setting_font_detail, "field 'mFontDetailView'", LinearLayout.class);
        target.mFontDropDownView = Utils.findRequiredViewAsType(source,
                R.id.setting_font_dropdown, "field 'mFontDropDownView'", ImageView.class);
        target.mGoogleText = Utils.findRequiredViewAsType(source,
                R.id.setting_font_google, "field 'mGoogleText'", TextView.class);
        target.mLibraryDetailView = Utils.findRequiredViewAsType(source,
                R.id.setting_library_detail, "field 'mLibraryDetailView'", LinearLayout.class);
        target.mLibraryDropDownView = Utils.findRequiredViewAsType(source,
                R.id.setting_library_dropdown, "field 'mLibraryDropDownView'", ImageView.class);
        target.mSwitch = Utils.findRequiredViewAsType(source,
                R.id.setting_inbox_switch, "field 'mSwitch'", Switch.class);
        target.mVersion = Utils.findRequiredViewAsType(source,
                R.id.setting_version, "field 'mVersion'", TextView.class);
        View view;
        // One local variable is reused for each clickable view. Each view is also copied into its
        // own field because unbind needs it to remove the listener.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'OnClose'");
        backButtonView = view;
        // The debouncing listener drops repeat clicks that arrive back to back, so a double tap
        // does not run OnClose twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.OnClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_review, "method 'OnReview'");
        reviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.OnReview();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_appshare, "method 'OnShare'");
        appShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.OnShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_photo, "method 'OnPhoto'");
        photoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.OnPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_font, "method 'OnFont'");
        fontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.OnFont();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_library, "method 'Onlibrary'");
        libraryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.Onlibrary();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared while the activity's view fields are still
        // reachable.
        NKSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first marks the bindings as released, so any later call takes
            // the exception branch above.
            this.target = null;

            target.mFontDetailView = null;
            target.mFontDropDownView = null;
            target.mGoogleText = null;
            target.mLibraryDetailView = null;
            target.mLibraryDropDownView = null;
            target.mSwitch = null;
            target.mVersion = null;

            // Removing each listener stops the views from holding the activity through the
            // anonymous click classes once they are unbound.
            this.backButtonView.setOnClickListener(null);
            this.backButtonView = null;
            this.reviewView.setOnClickListener(null);
            this.reviewView = null;
            this.appShareView.setOnClickListener(null);
            this.appShareView = null;
            this.photoView.setOnClickListener(null);
            this.photoView = null;
            this.fontView.setOnClickListener(null);
            this.fontView = null;
            this.libraryView.setOnClickListener(null);
            this.libraryView = null;
        }
    }
}
