/*
 * Shows text styles three per pager page as previews drawn from the supplied bitmaps, with a
 * sub-menu holding a "view all" link and an alpha seek bar. setBitmaps does the setup: it picks
 * the basic or full style list depending on whether both background and mask are given, builds the
 * adapter, opens the page with the stored style and wires the transparency controls to the stored
 * alpha. refreshAdapter re-syncs those controls with DataStore and uses the views found in
 * setBitmaps, so setBitmaps must run first. Style taps, alpha changes and view-all clicks all go
 * to styleListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.ui.edit.EditImageView;
import com.jalrera.text.over.photo.textonphoto.ui.edit.MenuBase;
import com.jalrera.text.over.photo.textonphoto.ui.edit.PageStyle;

/**
 *  更新文字样式， ViewPager页面
 */
public final class StyleMenu extends MenuBase {
    /**
     * Public; copied into each page when it is built and read on every seek-bar or view-all event.
     */
    public PageStyle.StyleListener styleListener;
    /**
     * Kept so refreshAdapter can keep the transparency controls hidden when the previews lack
     * bitmaps.
     */
    private boolean hasNoBitmaps;
    private TextView transparencyText;
    private SeekBar transparencySeekBar;
    private TextView transparencyTitle;
    private View dividerView;

    /**
     * 创建 StyleMenu，调用 MenuBase 的构造函数
     */
    public StyleMenu(Context context) {
        super(context);
    }

    /**
     * 设置样式页面需要的图片
     * @return 当前菜单
     */
    public final StyleMenu setBitmaps(Bitmap bg, Bitmap mask,
                                      Bitmap opaque, int scale) {
        int[] styleIds;
        // Without both background and mask, only the basic style ids are offered; opaque is passed
        // on either way.
        if (bg == null || mask == null) {
            styleIds = TextStyles.basicStyleIds;
            hasNoBitmaps = true;
        } else {
            styleIds = TextStyles.allStyleIds;
            hasNoBitmaps = false;
        }

        /** 1.ViewPager设置适配器 */
        mPagerView.setAdapter(new StylePagerAdapter(styleIds, bg, mask, opaque, scale));

        /** 2.选中底部圆点 */
        indicator.setViewPager(mPagerView);

        /** 3.根据设置的样式，选中ViewPager的第几组   */
        int style = DataStore.getStyle(getContext()).style;
        // Integer division by 3 finds the page holding the stored style: style 27 is at index 10
        // of allStyleIds, giving page 3. A style not in the list leaves the pager where it is.
        for (int i = 0; i < styleIds.length; i++) {
            if (style == styleIds[i]) {
                int page = i / 3;
                mPagerView.setCurrentItem(page);
                setPage(page);
            }
        }

        /** 4.右上角 全部样式菜单*/
        FrameLayout subMenuLayout = getSubMenuFrame();
        subMenuLayout.setVisibility(View.VISIBLE);

        // 右上角的子菜单布局
        View styleStyleSub = LayoutInflater.from(getContext()).inflate(R.layout.item_edit_detail_style_sub, null);
        TextView viewAll = (TextView) styleStyleSub.findViewById(R.id.style_viewall);
        /** 设置透明度 */
        transparencyText = (TextView) styleStyleSub.findViewById(R.id.style_trans_text);
        transparencySeekBar = (SeekBar) styleStyleSub.findViewById(R.id.style_trans_seekbar);
        transparencyTitle = (TextView) styleStyleSub.findViewById(R.id.style_trans_title);
        dividerView = styleStyleSub.findViewById(R.id.style_trans_divider);
        int alphaProgress = DataStore.getStyle(getContext()).alpha;
        // Alpha 0 to 255 is shown as a truncated percent: 128 gives 128/255 × 100 = 50.19,
        // displayed as 50.
        int percent = (int) ((alphaProgress / 255.0f) * 100);
        transparencyText.setText(String.valueOf(percent));
        // A maximum of 255 lets progress equal the alpha value directly.
        transparencySeekBar.setMax(255);
        transparencySeekBar.setProgress(alphaProgress);
        // Attached after setProgress, so setting the stored value here does not call
        // onStyleHighlighted.
        transparencySeekBar.setOnSeekBarChangeListener(new TransparencyChangeListener());


        viewAll.setOnClickListener(new ViewAllClickListener());
        // Hides the transparency controls when bitmaps are missing or style 0 is stored.
        if (bg == null || mask == null || style == 0) {
            transparencyText.setVisibility(View.INVISIBLE);
            transparencySeekBar.setVisibility(View.INVISIBLE);
            transparencyTitle.setVisibility(View.INVISIBLE);
            dividerView.setVisibility(View.INVISIBLE);
        }

        subMenuLayout.addView(styleStyleSub);
        return this;
    }

    @Override
    public final void refreshAdapter() {
        super.refreshAdapter();
        int style = DataStore.getStyle(getContext()).style;
        if (hasNoBitmaps || style == 0) {
            transparencyText.setVisibility(View.INVISIBLE);
            transparencySeekBar.setVisibility(View.INVISIBLE);
            transparencyTitle.setVisibility(View.INVISIBLE);
            dividerView.setVisibility(View.INVISIBLE);
        }
        else {
            transparencyText.setVisibility(View.VISIBLE);
            transparencySeekBar.setVisibility(View.VISIBLE);
            transparencyTitle.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);

            int alpha = DataStore.getStyle(getContext()).alpha;
            int percent = (int) ((alpha / 255.0f) * 100);
            if(transparencyText!=null) {
                transparencyText.setText(String.valueOf(percent));
            }
            if(transparencySeekBar!=null) {
                // The listener is already attached, so a changed value here reaches
                // onStyleHighlighted.
                transparencySeekBar.setProgress(alpha);
            }
        }
    }

    /**
     * 初始化子菜单
     */
    @Override
    protected final void initLayout() {
        super.initLayout();
        setBackgroundResource(R.color.backgroung_white);
    }

    /**
     * 1.创建控件 showcase，添加到 PagerAdapter 中
     * 2.确认按钮的样式和当前样式是否相等，相等则显示选中标记
     * 3.将选中控件显示出来
 */
    final class StylePagerAdapter extends PagerAdapter {
        Bitmap baseBitmap;
        Bitmap maskBitmap;
        Bitmap overlayBitmap;
        /**
         * Handed to every preview button together with the overlay bitmap.
         */
        int scale;
        int[] styleIds;
        int pageCount;

        StylePagerAdapter(int[] styles, Bitmap bg, Bitmap mask, Bitmap opaque,
                          int scale) {
            this.styleIds = styles;
            this.baseBitmap = bg;
            this.maskBitmap = mask;
            this.overlayBitmap = opaque;
            this.scale = scale;
            // Three styles per page, rounded up: the 24 basic ids give 8 pages and the 35 full ids
            // give 12.
            this.pageCount = (int) Math.ceil(styles.length / 3.0);
        }

        @Override
        public final void destroyItem(ViewGroup container,
                                      int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public final int getCount() {
            return pageCount;
        }

        @Override
        public final int getItemPosition(Object object) {
            // Makes notifyDataSetChanged rebuild pages, refreshing check marks, colours and the
            // listener.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // 创建控件 showcase，添加到 PagerAdapter中
            PageStyle item = new PageStyle(getContext());
            // 设置每个showcase的图片
            for (EditImageView button : item.mButtons) {
                // Every preview button on every page gets the same bitmaps.
                button.setImages(baseBitmap, maskBitmap);
            }

            // 设置每个showcase的源图片
            for (EditImageView button : item.mButtons) {
                button.setSourceBitmap(overlayBitmap, scale);
            }

            // 根据下标分组显示样式，一组3个
            int max = styleIds.length;
            int start = position * 3;
            int end = start + 3;
            // Clamps the last page, e.g. with 35 styles, position 11 starts at 33 and gets 2
            // styles.
            end = (end > max) ? max : end;
            int resLength = end - start;

            int[] subStyles = new int[resLength];
            System.arraycopy(styleIds, start, subStyles, 0, resLength);

            //设置showcase的监听器
            item.listener = styleListener;

            // Caps the count at the three slots; resLength is already at most 3.
            int length = subStyles.length > 3 ? 3 : subStyles.length;

            // Hides all buttons and marks first, so unused slots on the last page stay hidden.
            for (View button : item.mButtons) {
                button.setVisibility(View.INVISIBLE);
            }
            for (ImageView checkedView : item.mCheckedViews) {
                checkedView.setVisibility(View.INVISIBLE);
            }

            StyleData styleObj = DataStore.getStyle(item.getContext());
            int color = styleObj.color;
            // True only when the stored mode is 1.
            boolean mode = (styleObj.mode == 1);

            // 创建3个showcase
            for (int i = 0; i < length; i++) {
                item.mButtons.get(i).setSampleView(true);
                item.mButtons.get(i).setStyleAndColor(subStyles[i], color, mode);
                item.mButtons.get(i).setDefaultAlpha(subStyles[i]);
                // The style id is stored as the tag and read back below to place the check mark.
                item.mButtons.get(i).setTag(subStyles[i]);
                item.mButtons.get(i).setVisibility(View.VISIBLE);
            }

            //当前样式对应的按钮显示选中标记
            int storedStyle = styleObj.style;
            for (int i = 0; i < length; i++) {
                int buttonStyle = ((Integer) item.mButtons.get(i).getTag());
                // Only the button matching the stored style shows its check mark.
                if (storedStyle == buttonStyle) {
                    item.mCheckedViews.get(i).setVisibility(View.VISIBLE);
                } else {
                    item.mCheckedViews.get(i).setVisibility(View.INVISIBLE);
                }
            }

            ((ViewPager) container).addView(item, 0);
            return item;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * 透明度数值变化的回调，参数alpha
     */
    final class TransparencyChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Same truncated percent as in setBitmaps; the raw 0 to 255 value goes to the listener
            // whether or not the change came from the user.
            int percent = (int) ((progress / 255.0f) * 100);
            transparencyText.setText(String.valueOf(percent));
            if(styleListener!=null) {
                styleListener.onStyleHighlighted(progress);
            }
        }
        //空实现
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * 右上角“全部样式”的单击事件
     */
    final class ViewAllClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            if(styleListener!=null) {
                // The view-all link reports through onStyleCleared; nothing happens without a
                // listener.
                styleListener.onStyleCleared();
            }
        }
    }
}
