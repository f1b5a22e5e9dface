/*
 * Builds a paged edit menu: the strings in mMenuArray are split into pages of three, and
 * EditMenuAdapter creates each page view only when the pager asks for that position. initLayout
 * installs the adapter, links the page indicator to the pager and selects the first page.
 * setMenuSize then picks between the compact PageEditSmall layout and the full PageEdit layout.
 * Both the size choice and the listener are read when a page is built, so pages that already exist
 * keep the values they were given.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindArray;

import com.jalrera.text.over.photo.textonphoto.R;

public class MenuEdit extends MenuBase {

    /**
     * EditMenuAdapter reads this array's length in its constructor, so it must be filled before
     * initLayout creates the adapter.
     */
    @BindArray(R.array.edit_menu)
    String[] mMenuArray;

    /**
     * Copied into each page when that page is instantiated; changing it later does not reach pages
     * that already exist.
     */
    private OnEditSelectedListener listener;

    /**
     * 0 selects the compact PageEditSmall pages with previous/next arrows; any other value selects
     * PageEdit. It is only read in instantiateItem, so it affects pages built after it changes.
     */
    private int menuSize;

    public MenuEdit(Context context) {
        super(context);
    }

    public MenuEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void initLayout() {
        super.initLayout();
        mPagerView.setAdapter(new EditMenuAdapter());
        indicator.setViewPager(mPagerView);
        mPagerView.setCurrentItem(0);
        setPage(0);
        // Every initLayout call resets this to the full layout; a later setMenuSize(0) overrides
        // it.
        menuSize = 1;
    }

    /**
     * Only 0 changes visibility here: the indicator frame is hidden, and no other value makes it
     * visible again.
     */
    public void setMenuSize(int type) {
        menuSize = type;
        if (type == 0) {
            mIndicatorFrame.setVisibility(View.GONE);
        }
    }

    public void setOnEditSelectedListener(OnEditSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnEditSelectedListener {
        void onItemSelected(String item);
    }

    /**
     * 編集メニューのPagerAdapter
     */
    final class EditMenuAdapter extends PagerAdapter {
        /**
         * Fixed when the adapter is built as ceil(items / 3). For example, 7 items give 3 pages, 6
         * give 2, and an empty array gives 0.
         */
        int pageCount = 0;

        EditMenuAdapter() {

            // メニュー数とPager数のカウント
            pageCount = (int) Math.ceil((double) mMenuArray.length / 3);
        }

        /**
         * PagerAdapter callback
         */

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // Container removes views which should be destroyed
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public final int getCount() {
            return pageCount;
        }

        @Override
        public final int getItemPosition(Object object) {
            // return POSITION_NONE, which forces ViewPager to reload views
            // in order to get rid of current item view
            return POSITION_NONE;
        }

        /**
         * Cuts this position's slice of up to three items and fills that many buttons with label,
         * sub-label and tag. It then adds the page to the pager and returns the page itself, which
         * isViewFromObject matches by identity.
         */
        @Override
        public final Object instantiateItem(ViewGroup container, int position) {

            int firstPos = 0;
            int lastPos = 0;
            LinearLayout page;

            // メニュー絞り込み
            firstPos = position * 3;

            lastPos = firstPos + 3;
            // Clamps the end for the last page: with 7 items, position 2 gives firstPos 6 and
            // lastPos min(9, 7) = 7, so the page holds a single item.
            lastPos = lastPos > mMenuArray.length ? mMenuArray.length : lastPos;

            String[] items = new String[lastPos - firstPos];
            // Copies only this page's slice, so the loops below index from 0.
            System.arraycopy(mMenuArray, firstPos, items, 0, items.length);

            if(menuSize == 0){
                PageEditSmall pageEditSmall = new PageEditSmall(getContext());
                pageEditSmall.listener = listener;

                // This ends up as items.length capped at 3; the slice never holds more than three
                // items, so it equals items.length.
                int size = items.length;

                if(size < 3){
                    size = items.length;
                }else{
                    size = 3;
                }


                // All buttons start hidden, so the slots past the last item stay invisible on a
                // short final page but keep their space.
                for(View button: pageEditSmall.mButtons){
                    button.setVisibility(INVISIBLE);
                }

                for (int i = 0; i < size; i++) {
                    // An item equal to the page's fontLabel or fontColorLabel gets a sub-label
                    // from the edit_menu_font_size or edit_menu_font_align string. Every other
                    // item has its sub-label removed from the layout.
                    if(items[i].equals(pageEditSmall.fontLabel)){
                        pageEditSmall.mSubTexts.get(i).setText(R.string.edit_menu_font_size);
                        pageEditSmall.mSubTexts.get(i).setVisibility(VISIBLE);
                    }else if(items[i].equals(pageEditSmall.fontColorLabel)){
                        pageEditSmall.mSubTexts.get(i).setText(R.string.edit_menu_font_align);
                        pageEditSmall.mSubTexts.get(i).setVisibility(VISIBLE);
                    }else{
                        pageEditSmall.mSubTexts.get(i).setVisibility(GONE);
                    }


                    pageEditSmall.mTexts.get(i).setText(items[i]);
                    pageEditSmall.mButtons.get(i).setTag(items[i]);
                    pageEditSmall.mButtons.get(i).setVisibility(VISIBLE);
                }

                // 前後ページのインジケータ表示
                int count = getCount();
                // Gives the compact page a reference back to this menu.
                pageEditSmall.menu = MenuEdit.this;
                // Both arrows are shown first, then hidden at the ends: the first page has no
                // previous arrow, the last page has no next arrow, and a single-page menu hides
                // both.
                pageEditSmall.mIndecatorBefore.setVisibility(VISIBLE);
                pageEditSmall.mIndecatorNext.setVisibility(VISIBLE);
                if (position == 0) {
                    pageEditSmall.mIndecatorBefore.setVisibility(INVISIBLE);
                }
                if (position == count - 1) {
                    pageEditSmall.mIndecatorNext.setVisibility(INVISIBLE);
                }
                ((ViewPager) container).addView(pageEditSmall, 0);
                page = pageEditSmall;
            }else{
                // The full layout uses the same slicing and labelling as the compact branch, but
                // has no arrows and no menu back-reference.
                PageEdit pageEdit = new PageEdit(getContext());
                pageEdit.listener = listener;

                int size = items.length;

                if(size < 3){
                    size = items.length;
                }else{
                    size = 3;
                }


                for(View button: pageEdit.mButtons){
                    button.setVisibility(INVISIBLE);
                }

                for (int i = 0; i < size; i++) {
                    if(items[i].equals(pageEdit.fontLabel)){
                        pageEdit.mSubTexts.get(i).setText(R.string.edit_menu_font_size);
                        pageEdit.mSubTexts.get(i).setVisibility(VISIBLE);
                    }else if(items[i].equals(pageEdit.fontColorLabel)){
                        pageEdit.mSubTexts.get(i).setText(R.string.edit_menu_font_align);
                        pageEdit.mSubTexts.get(i).setVisibility(VISIBLE);
                    }else{
                        pageEdit.mSubTexts.get(i).setVisibility(GONE);
                    }


                    pageEdit.mTexts.get(i).setText(items[i]);
                    pageEdit.mButtons.get(i).setTag(items[i]);
                    pageEdit.mButtons.get(i).setVisibility(VISIBLE);
                }

                ((ViewPager) container).addView(pageEdit, 0);
                page = pageEdit;
            }

            return page;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Pager wants to know whether a particular object (returned from instantiateItem)
            // is associated with a particular page (which is a particular View)
            return view == object;
        }
    }
}
