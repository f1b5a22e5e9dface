/*
 * Shows the available fonts three per pager page, checks the one stored for the current text, and
 * opens on the page that holds it. initLayout loads the font list, sizes the adapter from it and
 * reads the stored font label from DataStore. The adapter compares each entry's label with that
 * stored label whenever it builds a page. Font taps and clicks on the "view all" link added to the
 * sub-menu frame both go to the single FontSelectListener held in fontListener.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.ui.edit.MenuBase;
import com.jalrera.text.over.photo.textonphoto.ui.edit.PageFont;

import java.util.List;

/**
 * 设置字体的 ViewPager页面
 *
 */
public final class FontMenu extends MenuBase {
    /**
     * Used by the view-all click and copied into every font item when its page is built, so items
     * built earlier keep the old value.
     */
    private FontSelectListener fontListener;

    public FontMenu(Context context) {
        super(context);
    }

    /**
     * 初始化控件
     */
    @Override
    protected final void initLayout() {
        super.initLayout();
        setBackgroundResource(R.color.backgroung_white);

        // List order defines paging: entries 0 to 2 appear on page 0, entries 3 to 5 on page 1,
        // and so on.
        List<FontCatalog.FontFace> fontEntries = FontManager.getFontEntries(getContext());

        /** 1.设置ViewPager适配器 */
        mPagerView.setAdapter(new FontPagerAdapter(fontEntries));

        /** 2.选中底部圆点 */
        indicator.setViewPager(mPagerView);
        String label = DataStore.getText(getContext()).getFont();

        // 根据标签的文字选择，选中fontEntries中的第几组，一组是 3种字体
        for (int i = 0; i < fontEntries.size(); i++) {
            if (label.equals(fontEntries.get(i).label)) {
                // Integer division maps an entry index to its page, e.g. index 7 gives page 2; the
                // loop does not stop, so if labels repeat, the last match decides the page.
                int page = i / 3;
                mPagerView.setCurrentItem(page);
                setPage(page);
            }
        }

        /** 3.设置右上角的 全部字体菜单*/
        FrameLayout subMenuLayout = getSubMenuFrame();
        // The frame is shown here to host the link built below.
        subMenuLayout.setVisibility(View.VISIBLE);
        TextView viewall = new TextView(getContext());
        viewall.setText(R.string.common_viewall);
        viewall.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        viewall.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        viewall.setGravity(Gravity.CENTER);
        // Anchors the link to the end edge and centres it vertically in the frame.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.END | Gravity.CENTER_VERTICAL);
        subMenuLayout.addView(viewall, params);
        viewall.setOnClickListener(new ViewAllClickListener());

    }

    /**
     * 右上角“全部字体”的单击事件
     */
    final class ViewAllClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Does nothing when no listener has been set.
            if(fontListener != null) fontListener.onViewAll();
        }
    }

    /**
     * 设置字体选择的回调
     */
    public final void setOnFontSelectedListener(FontSelectListener l) {
        // Items copy this listener when their page is built, so it reaches only pages instantiated
        // after the call.
        this.fontListener = l;
    }

    /**
     * 1.应用可用的字体 > 2.针对字体的预览效果用 PageFont > 3.显示的部分预览效果作为一个 大组（PageFont设置了3组）
     * 预览所有的字体
     */
    final class FontPagerAdapter extends PagerAdapter {
        List<FontCatalog.FontFace> fonts;
        int pageCount = 0;

        FontPagerAdapter(List<FontCatalog.FontFace> list) {
            this.fonts = list;
            if (fonts != null) {
                // Rounds up so a partial last group still gets its own page, e.g. 7 fonts give
                // ceil(7/3.0) = 3 pages; a null list leaves the count at 0.
                pageCount = (int) Math.ceil(fonts.size() / 3.0);
            }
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
            // Forces pages to be rebuilt on notifyDataSetChanged, refreshing the check marks from
            // the stored font.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            /** PageFont page = font item*/
            PageFont page = new PageFont(getContext());
            int max = fonts.size();
            int start = position * 3;
            int end = start + 3;
            // Clamps the last group, e.g. with 7 fonts, position 2 has start 6 and end 9 clamped
            // to 7, so it shows one font.
            end = (end > max) ? max : end;
            List<FontCatalog.FontFace> subList = fonts.subList(start, end);
            if (subList != null) {
                // Hides every slot first, so slots beyond a short last group stay hidden.
                for (int i = 0; i < page.mItems.size(); i++)
                    page.mItems.get(i).setVisibility(View.INVISIBLE);

                // Read once per page, so every item on it is compared with the same stored label.
                String label = DataStore.getText(page.getContext()).getFont();
                for (int i = 0; i < subList.size(); i++) {
                    page.mItems.get(i).setFont(subList.get(i).label);
                    /** 点击某种字体时回调 */
                    page.mItems.get(i).setCallBack(fontListener);
                    page.mItems.get(i).setVisibility(View.VISIBLE);
                    // Each item is explicitly set checked or unchecked, so only the stored font
                    // shows as selected.
                    if (subList.get(i).label.equals(label)) {
                        page.mItems.get(i).setChecked(true);
                    } else {
                        page.mItems.get(i).setChecked(false);
                    }
                }
            }
            ((ViewPager) container).addView(page, 0);
            return page;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
