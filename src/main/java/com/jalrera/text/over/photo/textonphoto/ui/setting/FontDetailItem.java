/*
 * A vertical LinearLayout that inflates the font detail layout into itself and fills it from a
 * FontCatalog.FontEntry in setData. Tapping the banner opens a fixed web address through
 * ACTION_VIEW. Null entry fields either keep their previous text or hide their row.
 */
package com.jalrera.text.over.photo.textonphoto.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.FontCatalog;
import com.bumptech.glide.Glide;

public class FontDetailItem extends LinearLayout {

    @BindView(R.id.font_item_banner)
    ImageView mBanner;

    @BindView(R.id.font_item_downlink)
    TextView mDownLink;

    @BindView(R.id.font_item_fontname)
    TextView mFontName;

    @BindView(R.id.font_item_fontname_frame)
    LinearLayout mFontNameFrame;

    @BindView(R.id.font_item_license)
    TextView mLincense;

    @BindView(R.id.font_item_license2)
    TextView mLincense2;

    @BindView(R.id.font_item_license2_frame)
    LinearLayout mLincense2Frame;

    @BindView(R.id.font_item_title)
    TextView mTitle;


    public FontDetailItem(Context context) {
        super(context);
        inflate(getContext(), R.layout.item_font_detail, this);
        // Must follow inflate, because binding needs the child views to exist.
        ButterKnife.bind(this);
        this.setOrientation(VERTICAL);

    }

    @OnClick(R.id.font_item_banner)
    void OnBanner(){
        Intent uriIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://kr.123rf.com/"));
        getContext().startActivity(uriIntent);
    }

    public void setData(FontCatalog.FontEntry entry){
        // Title, license and download text are only overwritten when present, so a null keeps
        // whatever was shown before.
        if (entry.name != null)
            mTitle.setText(entry.name);

        if (entry.urlBold != null)
            mLincense.setText(entry.urlBold);

        if (entry.path != null)
            mDownLink.setText(entry.path);

        if (entry.folder != null) {
            // getIdentifier returns 0 when no drawable has that name, so the banner is then left
            // as it is.
            int bannerId = getResources().getIdentifier(entry.folder, "drawable", getContext().getPackageName());
            if (bannerId > 0)
                Glide.with(getContext()).load(bannerId).into(mBanner);
        }else
            mBanner.setVisibility(GONE);

        // Both frames are shown or hidden either way, so a later setData call never leaves a stale
        // row visible.
        if (entry.urlItalic == null) {
            mLincense2Frame.setVisibility(GONE);
        }
        else{
            mLincense2Frame.setVisibility(VISIBLE);
            mLincense2.setText(entry.urlItalic);
        }

        if (entry.urlRegular == null)
            mFontNameFrame.setVisibility(GONE);
        else{
            mFontNameFrame.setVisibility(VISIBLE);
            mFontName.setText(entry.urlRegular);
        }
    }
}
