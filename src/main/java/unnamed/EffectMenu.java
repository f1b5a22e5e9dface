/*
 * Builds a three-page swipeable menu of text-effect settings (shadow, options, spacing) on
 * MenuBase's pager and dot indicator. initLayout installs the adapter, binds the indicator to the
 * pager and selects the first page. The adapter creates each page when the pager asks for it and
 * gives that page whatever listener the field holds at that moment. Pages built before
 * setUpdateListener runs keep the earlier value until the pager rebuilds them.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.ui.edit.MenuBase;
import com.jalrera.text.over.photo.textonphoto.ui.edit.PageEffectOption;
import com.jalrera.text.over.photo.textonphoto.ui.edit.PageEffectShadow;
import com.jalrera.text.over.photo.textonphoto.ui.edit.PageEffectSpacing;

/**
 * 文字效果（阴影、选项、间距）的菜单页面
 *
 */
public final class EffectMenu extends MenuBase {
    /**
     * Copied into each effect page as it is created; null until setUpdateListener is called.
     */
    private EffectUpdateListener listener;

    /**
     *
     * @param context the Context the view is running in
     */
    public EffectMenu(Context context) {
        super(context);
    }

    /**
     * 初始化控件
     */
    @Override
    protected final void initLayout() {
        super.initLayout();
        setBackgroundResource(R.color.backgroung_white);

        // ViewPager 适配器
        mPagerView.setAdapter(new EffectPagerAdapter());

        // 选中底部圆点
        indicator.setViewPager(mPagerView);
        // Opens on position 0, the shadow settings page.
        setPage(0);
    }

    /**
     * ViewPager适配器
     */
    final class EffectPagerAdapter extends PagerAdapter {
        /**
         * Fixed at three, matching the three cases handled in instantiateItem.
         */
        int pageCount = 3;

        public EffectPagerAdapter() {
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
            // POSITION_NONE makes the pager discard and recreate every page on
            // notifyDataSetChanged, so rebuilt pages pick up the current listener.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            View item = null;

            switch (position) {
                //加载阴影设置页面
                case 0:
                    PageEffectShadow pageShadow = new PageEffectShadow(getContext());
                    item = pageShadow;
                    pageShadow.changeListener = listener;
                    break;

                //加载选项设置页面
                case 1:
                    PageEffectOption pageOpt = new PageEffectOption(getContext());
                    item = pageOpt;
                    pageOpt.changeListener = listener;
                    break;

                //加载间距设置页面
                case 2:
                    PageEffectSpacing pageSpacing = new PageEffectSpacing(getContext());
                    item = pageSpacing;
                    pageSpacing.changeListener = listener;
                    break;
            }

            // A position outside 0 to 2 gets an empty placeholder view, so the pager never
            // receives null.
            if (item == null) {
                item = new View(getContext());
            }

            ((ViewPager)container).addView(item, 0);
            // The view itself is the key object, which isViewFromObject matches by identity.
            return item;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * 设置文字效果的回调
     */
    public final void setUpdateListener(EffectUpdateListener l) {
        // Only pages instantiated after this call receive the new listener; existing pages keep
        // theirs until rebuilt.
        this.listener = l;
    }

    /**
     * 文字效果接口
     */
    public interface EffectUpdateListener {
        void onEffectChanged();
    }
}
