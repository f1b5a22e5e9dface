/*
 * Builds a vertical layout whose thumbnail strip comes from scroll_gallery_view. Each added item
 * gets one square ImageView tagged with its index in mediaItems, so thumbnail order, list order
 * and page order stay the same. Taps drive viewPager. pageChangeListener is public and is not
 * attached here, so the strip only follows the pager once the host adds it to that pager. addItems
 * reads thumbnailSize and pagerAdapter directly, and taps read viewPager, so the host must set
 * these first.
 */
package com.jalrera.text.over.photo.textonphoto.splash.newmycreation.scrollgalleryview;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrera.text.over.photo.textonphoto.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.PageItem;

/**
 * A pager of full-size pages above a strip of thumbnails. A thumbnail tap moves the pager to its
 * page, and the strip follows the pager so the current page's thumbnail is centred. The host sets
 * fragmentManager, viewPager and pagerAdapter, then adds the items.
 */
public class ScrollGalleryView extends LinearLayout {
    public int thumbnailSize;
    public boolean zoomEnabled;
    public FragmentManager fragmentManager;
    public HackyViewPager viewPager;
    public PagerAdapter pagerAdapter;
    public final List<PageItem> mediaItems = new ArrayList<>();

    private final HorizontalScrollView thumbnailsScroll;
    private final LinearLayout thumbnailsContainer;

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            // Posted, so that a page chosen before the first layout (the opening photo) still
            // finds its thumbnail laid out.
            thumbnailsScroll.post(new Runnable() {
                @Override
                public void run() {
                    scrollToThumbnail(position);
                }
            });
        }
    };

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.scroll_gallery_view, this);
        thumbnailsScroll = (HorizontalScrollView) findViewById(R.id.thumbnails_scroll_view);
        thumbnailsContainer = (LinearLayout) findViewById(R.id.thumbnails_container);
    }

    public ScrollGalleryView addItems(List<PageItem> items) {
        for (PageItem item : items) {
            // The index is taken before the add, so it equals the item's position: with 3 items
            // already held, the next one is tagged 3.
            final int index = mediaItems.size();
            mediaItems.add(item);
            final ImageView thumbnail = new ImageView(getContext());
            // thumbnailSize is read when the item is added. Changing it later does not resize
            // existing thumbnails, and a size of 0 gives empty thumbnails.
            thumbnail.setLayoutParams(new LayoutParams(thumbnailSize, thumbnailSize));
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setTag(index);
            thumbnail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page comes from the tag, not a captured variable. The smooth page change
                    // fires onPageSelected, which then centres this thumbnail.
                    viewPager.setCurrentItem((Integer) v.getTag(), true);
                }
            });
            thumbnailsContainer.addView(thumbnail);
            item.imageLoader.loadThumbnail(thumbnail, new ImageLoader.LoadCallback() {
                @Override
                public void onSuccess() {
                }
            });
        }
        // Notified once after the whole batch. pagerAdapter must be non-null even when items is
        // empty.
        pagerAdapter.notifyDataSetChanged();
        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private void scrollToThumbnail(int position) {
        View thumbnail = thumbnailsContainer.getChildAt(position);
        // The thumbnail is null when the position has no thumbnail, for example when the pager has
        // more pages than items were added here.
        if (thumbnail != null) {
            // Centres the thumbnail. With thumbnailSize 100, left 300 and a strip 400 wide: x =
            // 300 + 50 - 200 = 150, which puts the thumbnail centre at 350 - 150 = 200, the middle
            // of the strip. smoothScrollTo keeps the result within the scrollable range, so
            // negative x near the start is held at 0.
            int x = thumbnail.getLeft() + thumbnailSize / 2 - thumbnailsScroll.getWidth() / 2;
            thumbnailsScroll.smoothScrollTo(x, 0);
        }
    }
}
