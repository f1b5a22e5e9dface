/*
 * Lays out a paged menu panel: a ViewPager with previous and next arrows, a dot indicator, a
 * sub-menu frame and a banner area. Subclasses fill it by overriding initLayout and setting an
 * adapter. The constructor picks one of two looks depending on whether attrs is null, then calls
 * initLayout. An override therefore runs after the views are bound, but before the subclass's own
 * constructor body and field initializers. Arrow clicks move one page within bounds, and page
 * changes reach setPage only while the view is attached.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.R;

import me.relex.circleindicator.CircleIndicator;

public class MenuBase extends LinearLayout {
    @BindView(R.id.indicator_before)
    ImageView mIndecatorBefore;
    @BindView(R.id.indicator_next)
    ImageView mIndecatorNext;
    @BindView(R.id.indicator_dark)
    CircleIndicator mIndicatorDark;
    @BindView(R.id.indicator_white)
    CircleIndicator mIndicatorWhite;
    @BindView(R.id.view_pager)
    protected ViewPager mPagerView;
    @BindView(R.id.indicator_frame)
    protected LinearLayout mIndicatorFrame;
    @BindView(R.id.sub_menu_frame)
    FrameLayout mSubMenuFrame;
    @BindView(R.id.banner_container)
    LinearLayout banner_container;
    protected CircleIndicator indicator;
    ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener();

    public MenuBase(Context context) {
        this(context, null);
    }

    public MenuBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_edit_menu_base, this);
        ButterKnife.bind(this);
        // Built in code, the panel fills its parent on a white background and uses the dark
        // indicator. Inflated from XML, the arrows are tinted white and the white indicator is
        // used.
        if (attrs == null) {
            this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            this.setBackgroundResource(android.R.color.white);
            mIndicatorWhite.setVisibility(View.GONE);
            indicator = mIndicatorDark;
        } else {
            mIndecatorBefore.setColorFilter(ContextCompat.getColor(getContext(), R.color.white_icon));
            mIndecatorNext.setColorFilter(ContextCompat.getColor(getContext(), R.color.white_icon));
            mIndicatorDark.setVisibility(View.GONE);
            indicator = mIndicatorWhite;
        }
        initLayout();
    }

    @OnClick(R.id.indicator_before)
    void OnPageBefore() {
        int index = mPagerView.getCurrentItem();
        // Stays on page 0 rather than moving before it.
        if (index > 0) mPagerView.setCurrentItem(index - 1);
    }

    @OnClick(R.id.indicator_next)
    void OnPageNext() {
        // An adapter must be set; with 3 pages the arrow moves at most to index 2.
        int count = mPagerView.getAdapter().getCount();
        int index = mPagerView.getCurrentItem();
        if (index < count - 1) mPagerView.setCurrentItem(index + 1);
    }

    public void refreshAdapter() {
        // Whether existing pages are rebuilt depends on the adapter's getItemPosition.
        mPagerView.getAdapter().notifyDataSetChanged();
    }

    protected void initLayout() {
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.edit_menu_detail_frame_padding);

        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.BOTTOM);
        setOrientation(VERTICAL);
    }

    protected FrameLayout getSubMenuFrame() {
        return mSubMenuFrame;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is only registered while attached, so a detached menu gets no page
        // callbacks.
        mPagerView.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPagerView.removeOnPageChangeListener(pageChangeListener);
    }

    protected void setPage(int position) {
        // This is the last page index. With 3 pages it is 2, so position 2 hides the next arrow
        // and position 0 hides the previous one; a single page hides both. INVISIBLE keeps the
        // arrows' space, so the layout does not shift.
        int count = mPagerView.getAdapter().getCount() - 1;
        mIndecatorBefore.setVisibility(View.VISIBLE);
        mIndecatorNext.setVisibility(View.VISIBLE);
        if (position == 0) mIndecatorBefore.setVisibility(View.INVISIBLE);
        if (position == count) mIndecatorNext.setVisibility(View.INVISIBLE);
    }

    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            setPage(position);
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }
    }
}
