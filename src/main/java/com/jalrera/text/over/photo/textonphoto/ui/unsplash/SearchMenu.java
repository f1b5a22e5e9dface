/*
 * Shows a three-column grid of search categories loaded from a bundled JSON asset and reports taps
 * to a listener. Each constructor runs init, which inflates the layout, reads the asset into
 * mItems, and gives that list to SearchAdapter along with a GridLayoutManager whose
 * MenuSpanSizeLookup widens some cells. The adapter binds each MenuItem's image through Glide,
 * picks a label by the stored language, and tags the cell's container with the item. A tap on a
 * tagged container goes back through the enclosing SearchMenu to menuListener, which
 * setMenuListener can set before or after the grid is built.
 */
package com.jalrera.text.over.photo.textonphoto.ui.unsplash;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrera.text.over.photo.textonphoto.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.JsonUtils;
import unnamed.LanguageStore;
import unnamed.StreamUtils;

public class SearchMenu extends LinearLayout {

    RecyclerView mRecyclerView;
    /**
     * Typed as Object so the adapter's instanceof check can skip entries that are not MenuItem;
     * SearchAdapter holds this same list instance.
     */
    private List<Object> mItems;

    private OnMenuClickListener menuListener;

    public SearchMenu(Context context) {
        super(context);
        init();
    }

    public SearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface OnMenuClickListener {
        void onItemSelected(SearchMenu.MenuItem item);
    }

    /**
     * Filled by JSON parsing; key doubles as the English label unless it is one of the two special
     * keys handled in onBindViewHolder.
     */
    public static class MenuItem {
        public String key;
        String koreanTitle;
        String imageUrl;
    }

    /**
     * Reads the whole asset into a string and parses it as a list of MenuItem. If the asset is
     * missing, unreadable or not parseable, the exception is swallowed and the returned list stays
     * empty, so the grid shows no cells; a null read result also gives an empty list.
     */
    private List<Object> loadMenuItems() {
        List<Object> items = new ArrayList<>();
        InputStream inputStream;
        try {
            inputStream = getContext().getAssets().open("unsplash/menulist.json");
            String json = StreamUtils.readSafely(inputStream);
            inputStream.close();

            if (json != null) {
                List<SearchMenu.MenuItem> list = JsonUtils.fromJsonList(json, SearchMenu.MenuItem.class);

                for (SearchMenu.MenuItem data : list) {
                    items.add(data);
                }
            }
        }
        catch (Exception e) { }
        return items;
    }

    private void init() {
        inflate(getContext(), R.layout.view_unslpash_menu, this);
        mRecyclerView = (RecyclerView) findViewById(R.id.search_menu_rv);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blur));

        setOrientation(VERTICAL);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new MenuSpanSizeLookup());

        // Items must be loaded before the adapter is built, because the adapter keeps this list
        // reference rather than a copy.
        mItems = loadMenuItems();
        SearchAdapter adapter = new SearchAdapter(mItems);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    public void setMenuListener(OnMenuClickListener listener) {
        this.menuListener = listener;
    }

    final public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Object> items;

        public SearchAdapter(List<Object> items) {
            this.items = items;
        }

        @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_unslpash_menu_item, parent, false));
        }

        @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // Reads the outer mItems, which is the same list the adapter was created with.
            if (mItems.get(position) instanceof SearchMenu.MenuItem) {
                SearchMenu.MenuItem item = (SearchMenu.MenuItem) mItems.get(position);
                if (item != null) {
                    Glide.with(getContext())
                            .load(item.imageUrl)
                            .into(itemHolder.imageView);

                    // Only the exact value "ko" selects koreanTitle; any other stored language,
                    // including null, falls through to the key-based label.
                    String language = LanguageStore.getLanguage(getContext());
                    if ("ko".equals(language)) {
                        itemHolder.label.setText(item.koreanTitle);
                    }
                    else {
                        // special keys get a fixed English label
                        String title = item.key;
                        if (title.equals("_top_unsplash")) {
                            title = "Popular";
                        }
                        else if (title.equals("_near_unsplash")) {
                            title = "Recently";
                        }

                        itemHolder.label.setText(title);
                    }
                    // The click listener reads this tag back, so a cell reports taps only after it
                    // has been bound to a MenuItem.
                    itemHolder.container.setTag(item);
                }
            }
        }

        final class ItemViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            FrameLayout container;
            TextView label;

            ItemViewHolder(final View view) {
                super(view);
                imageView = (ImageView) view.findViewById(R.id.search_menu_image);
                container = (FrameLayout) view.findViewById(R.id.search_menu_root);
                // Registered once per holder and captures no position; it reads the current tag,
                // so it stays correct after the holder is rebound to another item.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override public final void onClick(View v) {
                        if (v.getTag() != null && v.getTag() instanceof SearchMenu.MenuItem) {
                            // Reaches the listener through the adapter's enclosing SearchMenu, so
                            // a listener set after binding is still used.
                            if (getAdapter().getSearchMenu().menuListener != null) {
                                getAdapter().getSearchMenu().menuListener.onItemSelected((SearchMenu.MenuItem) v.getTag());
                            }
                        }
                    }
                });
                label = (TextView) view.findViewById(R.id.search_menu_text);
            }

            final SearchAdapter getAdapter() {
                return SearchAdapter.this;
            }
        }

        final SearchMenu getSearchMenu() {
            return SearchMenu.this;
        }

        @Override public final int getItemCount() {
            return this.items.size();
        }

        /**
         * There is a single view type, so every holder is an ItemViewHolder and the cast in
         * onBindViewHolder holds.
         */
        @Override public final int getItemViewType(int position) {
            return 0;
        }
    }

    // the listed positions span two columns, all others one
    final class MenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        /**
         * With three spans per row, position 0 takes two columns and position 1 fills the
         * remaining one; a wide cell that does not fit in the space left on a row moves to the
         * next row.
         */
        @Override public final int getSpanSize(int position) {
            if (position == 0 || position == 6 || position == 17 || position == 43 || position == 50 || position == 59) {
                return 2;
            }
            else {
                return 1;
            }
        }
    }
}
