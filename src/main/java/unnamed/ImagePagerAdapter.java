/*
 * Supplies one ImagePageFragment per PageItem to a ViewPager, handing each fragment its item and
 * the shared zoom setting.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public final class ImagePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept by reference; its size is the page count.
     */
    private List<PageItem> items;
    private boolean zoomEnabled = true;

    public ImagePagerAdapter(FragmentManager fm, List<PageItem> pages, boolean zoomEnabled) {
        super(fm);
        this.items = pages;
        this.zoomEnabled = zoomEnabled;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions past the end give null instead of a fragment.
        if (position < this.items.size()) {
            PageItem item = this.items.get(position);
            ImagePageFragment itemFragment = new ImagePageFragment();
            itemFragment.pageItem = item;
            Bundle args = new Bundle();
            // Carried in the arguments so ZoomLoadCallback can read it after the image loads.
            args.putBoolean("zoom", this.zoomEnabled);
            itemFragment.setArguments(args);
            return itemFragment;
        }
        return null;
    }
}
