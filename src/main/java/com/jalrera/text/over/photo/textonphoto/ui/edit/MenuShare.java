/*
 * Builds a paged share menu from two parallel string arrays, one of display names and one of
 * package names, which initLayout pairs by index into NamePair items. ShareMenuAdapter shows three
 * items per page on PageShare views, labelling each button with the name and tagging it with the
 * whole pair. For any package other than the share_empty entry, a PackageManager lookup decides
 * whether the button stays active or is shown disabled. The listener given to
 * setOnShareSelectedListener is copied into each page when it is built.
 */
package com.jalrera.text.over.photo.textonphoto.ui.edit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindArray;

import com.jalrera.text.over.photo.textonphoto.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.NamePair;

public class MenuShare extends MenuBase {

    /**
     * Parallel to mPackages: index i here names the target whose package is at index i there.
     */
    @BindArray(R.array.shares) String[] mMenuArray;               // name
    @BindArray(R.array.share_package) String[] mPackages;   // package name

    private PageShare.ShareListener listener;

    public MenuShare(Context context) {
        super(context);
    }

    public MenuShare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuShare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void initLayout() {
        super.initLayout();

        ArrayList<NamePair> menuItems = new ArrayList<>();
        // Pairs only as many items as the shorter array holds, so extra entries are dropped. For
        // example, 5 names and 4 packages give 4 items.
        int size = mMenuArray.length < mPackages.length ? mMenuArray.length : mPackages.length;

        for (int i = 0; i < size; i++) {
            menuItems.add(new NamePair(mMenuArray[i], mPackages[i]));
        }

        // The adapter fixes its page count from this list's size when it is built.
        mPagerView.setAdapter(new ShareMenuAdapter(menuItems));
        indicator.setViewPager(mPagerView);
        mPagerView.setCurrentItem(0);
        setPage(0);
    }

    public void setOnShareSelectedListener(PageShare.ShareListener listener) {
        this.listener = listener;
    }

    /**
     * 共有メニューのPagerAdapter
     */
    final class ShareMenuAdapter extends PagerAdapter {

        ArrayList<NamePair> mItems;
        /**
         * ceil(items / 3): 4 items give 2 pages, and 0 items give 0.
         */
        int pageCount = 0;

        ShareMenuAdapter(ArrayList<NamePair> items) {

            this.mItems = items;
            // メニュー数とPager数のカウント
            pageCount = (int) Math.ceil((double) items.size() / 3);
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

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {

            int menuNum = mItems.size();
            int firstPos;
            int lastPos;

            // メニュー絞り込み
            firstPos = position * 3;

            lastPos = firstPos + 3;
            // Clamps the last page: with 4 items, position 1 gives firstPos 3 and lastPos min(6,
            // 4) = 4.
            lastPos = lastPos > menuNum ? menuNum : lastPos;

            // subList is a view backed by mItems, not a copy; it is only read here.
            List<NamePair> menus = mItems.subList(firstPos, lastPos);

            PageShare share = new PageShare(getContext());
            share.listener = listener;
            // Every button is hidden first, so unused slots on a short last page stay invisible
            // but keep their space.
            for(Button button: share.mButtons){
                button.setVisibility(INVISIBLE);
            }

            for (int i = 0; i < menus.size(); i++) {
                share.mButtons.get(i).setText(menus.get(i).mName);
                // The tag is the whole NamePair, so both the name and the package travel with the
                // button.
                share.mButtons.get(i).setTag(menus.get(i));
                share.mButtons.get(i).setVisibility(VISIBLE);

                Button button = share.mButtons.get(i);

                String packageName = menus.get(i).value;

                // Entries equal to the share_empty string skip the lookup and keep their normal
                // look.
                if(!packageName.equals(share.getContext().getString(R.string.share_empty))){


                    PackageManager pm = share.getContext().getPackageManager();
                    // getLaunchIntentForPackage returns null when no launchable app with that
                    // package is installed. The button is then made non-clickable and given the
                    // disabled text colour and background.
                    Intent intent = pm.getLaunchIntentForPackage(packageName);

                    if(intent == null){
                        button.setClickable(false);
                        button.setTextColor(ContextCompat.getColor(share.getContext(), R.color.disabled_white_text));
                        button.setBackgroundResource(R.drawable.shape_circle_disable);

                    }
                }
            }

            ((ViewPager) container).addView(share, 0);
            // The returned view is what isViewFromObject compares by identity and what destroyItem
            // removes.
            return share;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Pager wants to know whether a particular object (returned from instantiateItem)
            // is associated with a particular page (which is a particular View)
            return view == object;
        }
    }
}
