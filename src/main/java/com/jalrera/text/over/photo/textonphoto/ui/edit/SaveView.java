/*
 * A full-size vertical screen with an ad view, a back button, a home button and a grid of share
 * entries. init inflates the layout and binds the views plus two string arrays, titles and package
 * names, that are matched by index. It then reads the placeholder text and installs a ShareAdapter
 * over the titles. For each row the adapter asks isShareAvailable whether to use enabled or
 * disabled styling. Back hides this view; home calls the HomeListener given to setListener, if
 * any.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jalrera.text.over.photo.textonphoto.R;
import com.google.android.gms.ads.NativeExpressAdView;

public class SaveView extends LinearLayout {
    /**
     * Null until setListener is called; onHome checks for that.
     */
    private HomeListener listener;
    @BindView(R.id.save_adview)
    NativeExpressAdView mAdView;
    @BindView(R.id.save_gridview)
    GridView mGridView;
    /**
     * mPackages is read at the same index as mShareTitle, so it needs at least as many entries as
     * there are titles.
     */
    @BindArray(R.array.share_package)
    String[] mPackages;
    @BindArray(R.array.shares)
    String[] mShareTitle;
    /**
     * Text of R.string.share_empty; a title or package equal to it marks a placeholder.
     */
    private String emptyText;

    public SaveView(Context context) {
        super(context);
        init();
    }

    public SaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // A share entry is usable when it is not a placeholder and its target app is installed
    private boolean isShareAvailable(int index) {
        String title = this.mShareTitle[index];
        String pkg = this.mPackages[index];
        if (title.equals(this.emptyText)) {
            return false;
        }
        // A placeholder title gives false; a placeholder package gives true with no install check;
        // a real package without a launch intent gives false; any other entry gives true.
        return !(!pkg.equals(this.emptyText) && getContext().getPackageManager().getLaunchIntentForPackage(pkg) == null);
    }

    private void init() {
        inflate(getContext(), R.layout.view_save_view, this);
        ButterKnife.bind(this);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        // All three constructors run this, so the view looks the same however it is created.
        setBackgroundResource(R.color.backgroung_white);
        // Set before the adapter is installed, because every getView compares titles against it.
        this.emptyText = getContext().getString(R.string.share_empty);
        this.mGridView.setAdapter(new ShareAdapter(getContext(), this.mShareTitle));
    }

    @OnClick({R.id.save_back_btn})
    void onBack() {
        // Back only hides this view; it stays attached and can be shown again.
        setVisibility(GONE);
    }

    @OnClick({R.id.save_home})
    void onHome() {
        if (this.listener != null) {
            this.listener.onHomeClicked();
        }
    }

    @OnItemClick({R.id.save_gridview})
    void onItemClick(AdapterView<?> view, View v, int position, long id) {
        isShareAvailable(position);
    }

    public void setListener(HomeListener listener) {
        this.listener = listener;
    }

    public interface HomeListener {
        void onHomeClicked();
    }

    final class ShareAdapter extends ArrayAdapter<String> {
        ShareAdapter(Context context, String[] objects) {
            super(context, R.layout.item_share, R.id.item_share_text, objects);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Rows may be recycled, so both branches below reset text, color, background and
            // clickability to avoid keeping a previous row's styling.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_share, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.item_share_text);
            if (isShareAvailable(position)) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_dark_text));
                textView.setText(mShareTitle[position]);
                textView.setBackgroundResource(R.drawable.selector_transparency);
                convertView.setClickable(false);
            } else {
                // Placeholder titles are shown blank, while other unavailable entries keep their
                // title in the disabled color.
                if (emptyText.equals(mShareTitle[position])) {
                    textView.setText("");
                } else {
                    textView.setText(mShareTitle[position]);
                }
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.disabled_dark_text));
                textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroung_white));
                convertView.setClickable(true);
            }
            return convertView;
        }
    }
}
