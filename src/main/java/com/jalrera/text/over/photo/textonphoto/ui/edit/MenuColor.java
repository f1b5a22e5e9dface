/*
 * Shows a color palette as pages of five swatches taken from the font_colors array. The pager
 * opens on the page holding the color saved in DataStore, with that swatch checked. initLayout
 * runs from MenuBase's constructor, so it builds the adapter, picks the start page and adds a
 * view-all link to the sub-menu frame before setOnColorSelectedListener can be called. Swatch taps
 * are handled by PageColors through the listener handed to each page. The link reports
 * onColorPanelClosed.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;

import com.jalrera.text.over.photo.textonphoto.R;

import unnamed.DataStore;

public class MenuColor extends MenuBase {
    @BindArray(R.array.font_colors)
    int[] mColors;
    private PageColors.ColorPickListener colorListener;

    public MenuColor(Context context) {
        super(context);
    }

    @Override
    public final void initLayout() {
        super.initLayout();
        setBackgroundResource(R.color.backgroung_white);
        mPagerView.setAdapter(new ColorPagerAdapter());
        indicator.setViewPager(mPagerView);
        int color = DataStore.getText(getContext()).getColor();
        for (int i = 0; i < mColors.length; i++) {
            if (color == mColors[i]) {
                // There are five colors per page, so index 7 lands on page 1. The loop does not
                // stop at a match, so if a color appears more than once, the last match decides.
                int page = i / 5;
                mPagerView.setCurrentItem(page);
                setPage(page);
            }
        }

        FrameLayout frame = getSubMenuFrame();
        frame.setVisibility(View.VISIBLE);
        TextView textView = new TextView(getContext());
        textView.setText(R.string.common_viewall);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        // The link sits at the end edge, centered vertically.
        frame.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
        textView.setOnClickListener(new ViewAllClickListener());
    }

    public void setOnColorSelectedListener(PageColors.ColorPickListener listener) {
        this.colorListener = listener;
    }

    final class ColorPagerAdapter extends PagerAdapter {
        /**
         * Rounded up: 12 colors give 3 pages, and the last page holds 2.
         */
        int pageCount = (int) Math.ceil((double) mColors.length / 5);

        @Override
        public final int getCount() {
            return pageCount;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            PageColors page = new PageColors(getContext());
            int n = 5;
            // For page 2 of 12 colors, from is 10 and to is clamped from 15 to 12, so n becomes 2.
            int from = position * n;
            int to = from + n;
            if (to > mColors.length) to = mColors.length;
            n = to - from;
            int[] colors = new int[n];
            System.arraycopy(mColors, from, colors, 0, n);
            // The listener is read when the page is built, so a page built before
            // setOnColorSelectedListener keeps the value the field had at that time.
            page.listener = colorListener;
            n = colors.length < 5 ? colors.length : 5;

            // Every swatch starts hidden, so a short last page shows only its own colors.
            for (View view : page.mButtons)
                view.setVisibility(View.INVISIBLE);
            for (ImageView view : page.mCheckedViews)
                view.setVisibility(View.INVISIBLE);
            for (int i = 0; i < n; i++) {
                page.mButtons.get(i).setBackgroundColor(colors[i]);
                // The tag stores the color so it can be compared with the saved color below.
                page.mButtons.get(i).setTag(colors[i]);
                page.mButtons.get(i).setVisibility(View.VISIBLE);
            }

            int savedColor = DataStore.getText(page.getContext()).getColor();
            for (int i = 0; i < n; i++)
                if ((Integer) page.mButtons.get(i).getTag() == savedColor)
                    page.mCheckedViews.get(i).setVisibility(View.VISIBLE);
                else page.mCheckedViews.get(i).setVisibility(View.INVISIBLE);

            ((ViewPager) container).addView(page, 0);
            return page;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so the check
         * marks follow the saved color.
         */
        @Override
        public final int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    final class ViewAllClickListener implements OnClickListener {
        @Override
        public final void onClick(View v) {
            if (colorListener != null) colorListener.onColorPanelClosed();
        }
    }
}
