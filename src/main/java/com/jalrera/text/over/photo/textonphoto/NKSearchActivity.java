/*
 * Lets the user search for photos, page through the results in a list or a three-column grid, and
 * pick one to crop before it opens in the editor. A query comes from the text field or the
 * SearchMenu. PhotoListLoader fetches each page in the background, trying a cache file under a day
 * old, then the web, then an older cache file, then a bundled asset, and appends the results to
 * mItems, which the adapter shows. PhotoScrollListener asks for the next page when scrolling stops
 * at the last row, up to page 5. A tap on a photo runs PhotoDownloader, whose dialog starts a
 * UCrop crop; onActivityResult passes the cropped image on to NKEditActivity.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.jalrera.text.over.photo.textonphoto.ui.unsplash.SearchMenu;
import com.jalrera.text.over.photo.textonphoto.view.DialogPhotoEdit;
import com.jalrera.text.over.photo.textonphoto.view.SqureFrameLayout;
import com.google.android.gms.ads.AdView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.HttpRequest;
import com.bumptech.glide.Glide;
import unnamed.JsonUtils;
import unnamed.ProgressTask;
import unnamed.ScreenNavigator;
import unnamed.StorageUtil;
import unnamed.StreamUtils;
import unnamed.TemplateData;
import unnamed.Translator;

public class NKSearchActivity extends BaseActivity {
    @BindView(R.id.search_close_btn)   ImageButton mSearchClose;
    @BindView(R.id.search_edit)        EditText     mEditText;
    @BindView(R.id.search_recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.search_menu)         SearchMenu mSearchMenu;
    @BindView(R.id.btn_view_trans)         ImageButton mViewTransBtn;
    @BindView(R.id.noimage_textview)   TextView mNoImageView;

    /**
     * Chooses both the layout manager and, through getItemViewType, which row layout the adapter
     * inflates.
     */
    private boolean mIsListMode = true;

    /**
     * Screen width in pixels, read once in onCreate; list rows take their height from it.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Set by onScrolled while the last item is visible, and read when scrolling stops to decide
     * whether to load another page.
     */
    private boolean mIsAtEnd;
    /**
     * Number of result pages appended so far for mQuery; it is 0 after a new search, so the next
     * page to request is always mPage + 1.
     */
    private int     mPage;

    /**
     * The query whose results are shown; entering the same query again does not reload.
     */
    private String mQuery;

    /**
     * Set once a page comes back empty, which stops further page loads until a new query resets
     * it.
     */
    private boolean mHasNoMorePages;

    /**
     * The adapter holds this same list instance, so it is cleared and appended in place rather
     * than replaced.
     */
    private List<Object> mItems;

    /**
     * Whichever manager setListMode installed; GridLayoutManager extends LinearLayoutManager, so
     * the scroll listener can ask either one for its last visible position.
     */
    private LinearLayoutManager mLayoutManager;

    private UnsplashAdapter mAdapter;

    /**
     * Swaps the layout manager and the toggle button's icon, which differs between the two modes.
     * Setting the adapter again makes the RecyclerView rebind its rows, so getItemViewType, which
     * reads mIsListMode, gives every row the layout for the new mode.
     */
    private void setListMode(boolean listMode) {
        mIsListMode = listMode;

        if(mIsListMode) {
            mViewTransBtn.setImageResource(R.drawable.ic_view_module_black_24dp);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            mLayoutManager = layoutManager;
        } else {
            mViewTransBtn.setImageResource(R.drawable.ic_view_list_black_24dp);
            // Grid mode shows three photos per row.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            mRecyclerView.setLayoutManager(layoutManager);
            mLayoutManager = layoutManager;
        }

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The search button's tag records what its next tap does. It is false while the text field has
     * focus, so a tap hides the keyboard, and true otherwise, so a tap starts typing;
     * OnSearchClose reads it.
     */
    private void updateSearchIcon(boolean isFocused) {
        if(isFocused) {
            mSearchClose.setImageResource(R.drawable.ic_close_black_24dp);
            mSearchClose.setTag(false);
        }else {
            mSearchClose.setImageResource(R.drawable.ic_search_black_24dp);
            mSearchClose.setTag(true);
        }
    }

    /**
     * Asks the window for its current focus rather than the field itself, so it returns false when
     * nothing has focus.
     */
    private boolean isEditTextFocused() {
        View currentFocus = getCurrentFocus();

        return currentFocus != null && currentFocus.getId() == R.id.search_edit;
    }

    /**
     * Clearing focus first fires OnChangeEditFocus, which switches the button back to the search
     * icon.
     */
    private void hideKeyboard() {
        mEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @OnFocusChange(R.id.search_edit)
    void OnChangeEditFocus(View v, boolean hasFocus) {
        updateSearchIcon(hasFocus);
    }
    /**
     * The back action steps out one level at a time. First the keyboard goes away. Next, the
     * search menu reappears if a search had hidden it. Only when the menu is already showing does
     * the activity finish.
     */
    @OnClick(R.id.back_btn)
    void OnClose() {
        if(isEditTextFocused()) {
            hideKeyboard();
        } else {
            if(mSearchMenu.getVisibility() == View.GONE) {
                mSearchMenu.setVisibility(View.VISIBLE);
                // The menu fades in while sliding up 300 pixels into place over 300 ms; the null
                // listener clears any listener a previous animation left on the view's animator.
                mSearchMenu.setAlpha(0f);
                mSearchMenu.setTranslationY(300);
                mSearchMenu.animate()
                        .alpha(1f)
                        .translationY(0f)
                        .setDuration(300)
                        .setListener(null);
            } else {
                finish();
            }
        }
    }

    @OnClick(R.id.search_close_btn)
    void OnSearchClose(View view) {
        // A button with no tag yet counts as a search button. For example, tag true requests focus
        // and forces the keyboard open, while tag false hides it.
        boolean startSearch = view.getTag() != null ? (boolean)view.getTag() : true;
        if (startSearch) {
            mEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        } else {
            hideKeyboard();
        }

    }

    @OnClick(R.id.btn_view_trans)
    void OnViewTrans() {
        setListMode(!mIsListMode);
    }

    /**
     * Only a successful UCrop result moves on: the cropped image's Uri goes to NKEditActivity with
     * EDIT_MODE 0. Other request codes, cancelled crops and crop errors open no further screen.
     */
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent result){
        if(resultCode==RESULT_OK && requestCode==UCrop.REQUEST_CROP){
            final Uri resultUri = UCrop.getOutput(result);
            resultUri.toString();
            Intent i=new Intent(this,NKEditActivity.class);
            i.setData(resultUri);
            i.putExtra("EDIT_MODE", 0);
            startActivity(i);
        } else if(resultCode==UCrop.RESULT_ERROR){
            final Throwable cropError = UCrop.getError(result);
        }
    }

    @Override
    public void onBackPressed() {
        // Routed through OnClose so that the hardware back key takes the same steps as the
        // on-screen back button.
        OnClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // The screen width is read before any row is bound, because list rows scale to it.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;

        mEditText.setOnEditorActionListener(new SearchEditorActionListener());

        // The list and adapter must exist before setListMode, which attaches mAdapter to the
        // RecyclerView.
        mPage = 0;
        mIsAtEnd = false;
        mItems = new ArrayList<>();
        mAdapter = new UnsplashAdapter(this, mItems);

        setListMode(true);

        mRecyclerView.addOnScrollListener(new PhotoScrollListener());

        // Gives the search button its matching icon and tag before the user first touches it.
        updateSearchIcon(isEditTextFocused());

        mSearchMenu.setMenuListener(new SearchMenuSelectionHandler());
    }

    /**
     * Shows the entries of the shared item list, one row per entry, with a list or grid layout
     * chosen by the activity's mode rather than by the item. Entries that are not Template objects
     * are counted but left unbound.
     */
    final class UnsplashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Object> mDataItems;
        private final int mListViewType = 0;
        private final int mGridViewType = 1;
        final Context mContext;

        public UnsplashAdapter(Context context, List<Object> dataItems) {
            mContext = context;
            mDataItems = dataItems;
        }

        /**
         * List row: a full-width photo sized to its aspect ratio, plus an optional author credit.
         * Tags set in onBindViewHolder carry the data the click handlers need.
         */
        final class MenuItemListViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.rlContainer) RelativeLayout container;
                @BindView(R.id.imageview)   ImageView imageView;
                @BindView(R.id.profiletext) TextView name;
                @BindView(R.id.unslpashsign)   LinearLayout signFrame;
                @BindView(R.id.unslpashtext) TextView unsplash;

                MenuItemListViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }

                /**
                 * Opens the frame's link in a browser with referral parameters appended. This
                 * happens only when the tag set at bind time is a Frame with a non-null label
                 * value.
                 */
                @OnClick(R.id.profiletext)
                void onClickProfile(View view) {
                    Context context = UnsplashAdapter.this.mContext;
                    TemplateData.Frame frame = view.getTag() instanceof TemplateData.Frame ? (TemplateData.Frame) view.getTag() : null;

                    if(frame != null
                            && frame.label != null
                            && frame.label.value != null) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(frame.label.value + "?utm_source=who&utm_medium=referral&utm_campaign=api-credit")));
                    }
                }

                @OnClick(R.id.unslpashtext)
                void onClickUnslpash(View view) {
                    ScreenNavigator.openUnsplash(UnsplashAdapter.this.mContext);
                }

                @OnClick(R.id.rlContainer)
                void onClickImageView(View view) {
                    // The container's tag is the row's TextStyle, set at bind time, and its
                    // fontFamily holds the address PhotoDownloader fetches. A row bound without a
                    // style, or with a style lacking that value, ignores the tap.
                    TemplateData.TextStyle textStyle = view.getTag() instanceof TemplateData.TextStyle ? (TemplateData.TextStyle) view.getTag() : null;
                    if (textStyle == null || textStyle.fontFamily == null) {
                        return;
                    }

                    new PhotoDownloader(NKSearchActivity.this).execute(new String[]{textStyle.fontFamily});
                }
            }

        /**
         * Grid row: a square frame holding a thumbnail; a tap behaves as it does in the list row.
         */
        class MenuItemGridViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.sfContainer)         SqureFrameLayout container;
            @BindView(R.id.item_photogrid_iv)   ImageView imageView;

            MenuItemGridViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R.id.sfContainer)
            void onClickImageView(View view) {
                TemplateData.TextStyle textStyle = view.getTag() instanceof TemplateData.TextStyle ? (TemplateData.TextStyle) view.getTag() : null;
                if(textStyle == null || textStyle.fontFamily == null) {
                    return;
                }

                new PhotoDownloader(NKSearchActivity.this).execute(new String[]{textStyle.fontFamily});
            }
        }

        class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.adView)              AdView nativeExpressAdView;

            protected NativeExpressAdViewHolder() {
                super(null);
            }
        }

        /**
         * View type 0 inflates the list row and type 1 the grid row; any other type also gets the
         * grid row.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container,int viewType) {
            RecyclerView.ViewHolder holder;

            LayoutInflater inflater;

            switch(viewType) {
                case mListViewType:
                    inflater = LayoutInflater.from(container.getContext());
                    holder = new MenuItemListViewHolder(inflater.inflate(R.layout.item_unsplash, container, false));
                    break;
                case mGridViewType:
                    inflater = LayoutInflater.from(container.getContext());
                    holder = new MenuItemGridViewHolder(inflater.inflate(R.layout.item_photogrid, container, false));
                    break;
                default:
                    inflater = LayoutInflater.from(container.getContext());
                    holder = new MenuItemGridViewHolder(inflater.inflate(R.layout.item_photogrid, container, false));
                    break;
            }

            return holder;

        }

        /**
         * Both the holder's type and the view type come from mIsListMode, so the casts below match
         * as long as the rows were created in the current mode.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);

            // A Template supplies the row's parts: frame for the credit, style for the image and
            // tap data, and width and height for the row height.
            TemplateData.Template menuItem = mDataItems.get(position) instanceof TemplateData.Template ? (TemplateData.Template)mDataItems.get(position) : null;
            TemplateData.Frame frame = menuItem != null ? menuItem.frame : null;
            TemplateData.TextStyle textStyle = menuItem != null ? menuItem.style : null;

            switch(viewType) {
                case mListViewType:
                    if (menuItem != null) {
                        MenuItemListViewHolder holderCast = ((MenuItemListViewHolder) holder);

                        // Rows are reused, so the credit is hidden first and shown again only if
                        // this item has a frame.
                        holderCast.signFrame.setVisibility(View.GONE);

                        holderCast.imageView.setBackground(null);

                        // The row height keeps the photo's aspect ratio at full screen width,
                        // using integer math. For example, a 1080 px screen and a 4000×3000 photo
                        // give 1080 * 3000 / 4000 = 810 px. A width of 0 throws
                        // ArithmeticException.
                        holderCast.container.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mScreenWidth * menuItem.height / menuItem.width));

                        if (frame != null) {
                            holderCast.signFrame.setVisibility(View.VISIBLE);
                            holderCast.name.setText(menuItem.frame.name);
                            holderCast.name.setTag(frame);
                        }

                        if (textStyle != null) {
                            holderCast.container.setTag(textStyle);
                            // Glide loads whatever textStyle.textColor holds into the image; grid
                            // rows use strokeColor instead.
                            Glide.with(mContext).load(textStyle.textColor).into(holderCast.imageView);
                        }
                    }

                    break;
                case mGridViewType:
                    // Grid rows use only the style, so a Template without one is not bound.
                    if (textStyle != null) {
                        MenuItemGridViewHolder holderCast = ((MenuItemGridViewHolder) holder);

                        holderCast.imageView.setBackground(null);

                        holderCast.container.setTag(textStyle);
                        Glide.with(mContext).load(textStyle.strokeColor).into(holderCast.imageView);
                    }

                    break;
            }
        }

        @Override
        public final int getItemCount() {
            return mDataItems.size();
        }

        /**
         * Every position gets the same type, so switching mode changes all rows at once.
         */
        @Override
        public final int getItemViewType(int position) {
            if(mIsListMode) {
                return mListViewType;
            } else {
                return mGridViewType;
            }
        }
    }

    /**
     * Starts a search when the keyboard's search action is pressed with non-empty text. A new
     * query resets paging and the list, then asks for page "1". Repeating the query already shown
     * only hides the keyboard. handled is never set to false, so every editor action, search or
     * not, is reported as consumed.
     */
    final class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = true;

            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    String query = mEditText.getText().toString();

                    if(!query.isEmpty()) {
                        mSearchMenu.setVisibility(View.GONE);

                        if (mQuery != null && mQuery.equals(query)) {
                            hideKeyboard();
                        } else {
                            mQuery = query;
                            // The list is emptied and the adapter told before loading, so the old
                            // rows disappear while the new first page loads.
                            mItems.clear();
                            mAdapter.notifyDataSetChanged();
                            mPage = 0;
                            mHasNoMorePages = false;
                            hideKeyboard();

                            new PhotoListLoader(NKSearchActivity.this).execute(new String[]{query, "1"});
                        }
                    }

                    break;
            }

            return handled;
        }
    }

    /**
     * Runs the same reset-and-load as a typed search, using the menu item's key as the query; a
     * null item is ignored. PhotoListLoader treats the keys _top_unsplash and _near_unsplash as
     * listing requests rather than searches.
     */
    final class SearchMenuSelectionHandler implements SearchMenu.OnMenuClickListener {
        @Override
        public final void onItemSelected(SearchMenu.MenuItem menuItem) {
            if(menuItem == null) {
                return;
            }
            mSearchMenu.setVisibility(View.GONE);

            String query = menuItem.key;
            if (mQuery != null && mQuery.equals(query)) {
                hideKeyboard();
            } else {
                mQuery = query;
                mItems.clear();
                mAdapter.notifyDataSetChanged();
                mPage = 0;
                mHasNoMorePages = false;
                hideKeyboard();

                new PhotoListLoader(NKSearchActivity.this).execute(new String[]{query, "1"});
            }

        }
    }

    /**
     * Loads one page of results for the parameters {query, page} off the main thread, and appends
     * them to mItems in onPostExecute. A page above 5 yields null, which marks the end of paging.
     */
    final class PhotoListLoader extends ProgressTask{

        PhotoListLoader(Context context) {
            super(context);

            cancelable = true;
        }

        /**
         * Sources are tried in order: a cache file under 24 hours old that parses to a non-empty
         * list, then the web, then a cache file of any age, then an asset of the same name under
         * "unsplash". An exception anywhere ends the attempt without a usable list, which
         * onPostExecute treats as no more pages.
         */
        private List<TemplateData.Template> loadPhotos(String... params) {
            List<TemplateData.Template> list = null;

            // The page arrives as a string; a value that is not a number throws
            // NumberFormatException out of the task.
            int page = Integer.parseInt(params[1]);

            if(page > 5) {
                return null;
            }

            String query;
            try {
                // If translation fails, the search falls back to the text as typed, so it still
                // runs.
                query = translateKeyword(params[0]);
            } catch(Exception e) {
                query = params[0];
            }

            // One cache file per query and page, e.g. "cat_2.json"; a separator in the query would
            // lead out of the cache folder, so it becomes '_'.
            String dataFileName = query.replace(File.separatorChar, '_') + "_" + params[1] + ".json";

            try {
                File dataFile = new File(StorageUtil.getUnsplashDir(mContext), dataFileName);
                if(dataFile.exists()) {
                    // The age is reduced by integer division. For example, 90,000,000 ms becomes
                    // 90,000 s, then 1,500 min, then 25 h, so the file has expired. 86,399,999 ms
                    // gives 23 h, so that file is reused.
                    long fileUpdate = (System.currentTimeMillis() - dataFile.lastModified());
                    int pastSec =(int) (fileUpdate / 1000);
                    int pastMin = (pastSec / 60);
                    int pastHour = (pastMin / 60);

                    // cached results are reused for up to 24 hours
                    boolean expired = (pastHour >= 24 ? true : false);

                    new StringBuilder("pastTIme = ").append(fileUpdate).append(" / ")
                            .append("pastSec = ").append(pastSec).append(" / ")
                            .append("pastMin = ").append(pastMin).append(" / ")
                            .append("pastHour = ").append(pastHour).append(" / ");

                    if(!expired) {
                        FileInputStream is = new FileInputStream(dataFile);
                        String data = StreamUtils.readSafely(is);
                        is.close();

                        if (data != null) {
                            list = parseResponse(data, query);
                        }

                        if (list != null && list.size() != 0) {
                            new StringBuilder("Unsplash Loaded SD + ").append(dataFile.getPath());
                            return list;
                        } else {
                            // A fresh file that is empty or unreadable is deleted, so the web is
                            // asked instead.
                            dataFile.delete();
                            new StringBuilder("Unsplash Loaded SD + ").append(dataFile.getPath());
                        }
                    }
                }

                String data = null;

                // The two special keys list all photos by popularity or by recency; any other
                // query goes to the search endpoint.
                if("_top_unsplash".equals(query)) {
                    data = fetchPhotosByOrder(params[1], "popular");
                } else if("_near_unsplash".equals(query)) {
                    data = fetchPhotosByOrder(params[1], "latest");
                }else{
                    data= searchPhotos(query, params[1]);
                }

                if(data != null) {
                    // A successful response overwrites the cache file, which restarts its 24-hour
                    // window.
                    FileWriter writer = new FileWriter(dataFile);
                    try {
                        writer.write(data);
                    } finally {
                        writer.close();
                    }
                    new StringBuilder("Unsplash Loaded Web + ").append(dataFile.getPath());
                } else {
                    // When the web gives nothing, the cache file is used even if it has expired.
                    if(dataFile.exists()) {
                        FileInputStream is = new FileInputStream(dataFile);
                        data = StreamUtils.readSafely(is);

                        is.close();
                        new StringBuilder("Unsplash Loaded SD2 + ").append(dataFile.getPath());


                    }
                }

                // fall back to the copy bundled in the assets
                if(data == null) {
                    AssetManager assets = mContext.getAssets();

                    String[] assetList = assets.list("unsplash");

                    // An asset's name must match the cache file name exactly, such as
                    // "dog_1.json".
                    for(String assetFileName : assetList) {
                        if(assetFileName.equals(dataFileName)) {
                            String assetDir = "unsplash";
                            String assetPath = assetDir + "/" + dataFileName;

                            InputStream is = assets.open(assetPath);
                            data = StreamUtils.readSafely(is);
                            is.close();

                            break;
                        }
                    }
                }

                if(data != null) {
                    list = parseResponse(data, query);
                }
            } catch (Exception e) {
                e.toString();
            }

            return list;
        }

        /**
         * The listing endpoint returns a bare JSON array of Template, while search wraps its
         * results in a TemplateGroup whose templates field holds them. A parse error yields null.
         */
        private List<TemplateData.Template> parseResponse(String response, String query) {
            List<TemplateData.Template> list = null;

            if(response == null) {
                return null;
            }

            try {
                if("_top_unsplash".equals(query) || "_near_unsplash".equals(query)) {
                    list = JsonUtils.fromJsonList(response, TemplateData.Template.class);
                } else {
                    TemplateData.TemplateGroup group = JsonUtils.fromJson(response, TemplateData.TemplateGroup.class);
                    list = group != null ? group.templates : null;
                }
            }catch(Exception e){
                e.toString();
            }
            return list;
        }

        /**
         * Requests one page of 30 photos from "/photos", sorted by orderBy. It returns the body
         * only on HTTP 200, and null for any other status or an exception.
         */
        private String fetchPhotosByOrder(String page, String orderBy) {
            String data = null;

            try {
                HttpRequest request = new HttpRequest(new URL(unnamed.AdsHelper.photoApiUrl + "/photos"));
                request.addParam("client_id", "YOUR_UNSPLASH_ACCESS_KEY");
                request.addParam("page", page);
                request.addParam("per_page", "30");
                request.addParam("order_by", orderBy);
                HttpRequest.Response response = request.execute();

                if(response.responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream is = response.inputStream;
                    String body = StreamUtils.readAll(is);
                    is.close();
                    data = body;
                }
            } catch(Exception e) {
                e.toString();
            }

            return data;
        }

        /**
         * Works like fetchPhotosByOrder but calls "/search/photos" with the query, and likewise
         * returns null unless the status is HTTP 200.
         */
        private String searchPhotos(String query, String page) {
            String data = null;

            try {
                HttpRequest request = new HttpRequest(new URL(unnamed.AdsHelper.photoApiUrl + "/search/photos"));
                request.addParam("client_id", "YOUR_UNSPLASH_ACCESS_KEY");
                request.addParam("query", query);
                request.addParam("page", page);
                request.addParam("per_page", "30");
                HttpRequest.Response response = request.execute();

                if(response.responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream is = response.inputStream;
                    String body = StreamUtils.readAll(is);
                    is.close();
                    data = body;
                }
            } catch(Exception e) {
                e.toString();
            }

            return data;
        }

        // queries containing Hangul are translated before searching
        private String translateKeyword(String query) {
            if(query == null
                    || query.isEmpty()
                    || !query.matches(".*[ㄱ-ㅎㅏ-ㅣ가-힣]+.*")) {
                return query;
            }

            try {
                String jsonStr = Translator.translate(query);

                String normalizedStr = jsonStr.replaceAll("@", "");
                Translator.Envelope envelope = JsonUtils.fromJson(normalizedStr, Translator.Envelope.class);
                if(envelope != null){
                    query = envelope.body.data.text;
                }

            } catch(Exception e) {
                e.toString();
            }

            return query;
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return loadPhotos((String[])params);
        }

        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);

            List<TemplateData.Template> resultList = (List<TemplateData.Template>)result;
            if(resultList != null && resultList.size() > 0) {
                for (int i = 0; i < resultList.size(); i++) {
                    mItems.add(resultList.get(i));
                }
                mPage +=1;
            } else {
                mHasNoMorePages = true;
            }

            // With no items at all, the list is swapped for the no-image text.
            // notifyDataSetChanged runs only when there is something to show, since the search
            // already notified the adapter of the cleared list.
            if(mItems.size() == 0){
                mRecyclerView.setVisibility(View.GONE);
                mNoImageView.setVisibility(View.VISIBLE);
            } else {
                mNoImageView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * onScrolled records whether the last item is on screen; onScrollStateChanged loads the next
     * page once scrolling comes to rest there.
     */
    final class PhotoScrollListener extends RecyclerView.OnScrollListener{

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int totalItemCount = mItems.size();
            if(totalItemCount > 0){
                int lastItemPosition = totalItemCount - 1;

                // Compares the last index with the position mLayoutManager.findLastVisibleItemPosition() reports.
                if(lastItemPosition == mLayoutManager.findLastVisibleItemPosition()) {
                    mIsAtEnd = true;
                    return;
                }
            }

            mIsAtEnd = false;
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if(newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }

            if (mIsAtEnd) {
                // Requests page mPage + 1 only when a query exists, that page is at most 5, and no
                // empty page has come back. For example, with mPage at 5 the check 6 <= 5 fails.
                if (mQuery != null && mPage + 1 <= 5 && !mHasNoMorePages) {
                    new PhotoListLoader(NKSearchActivity.this).execute(new String[]{mQuery, Integer.toString(mPage + 1)});
                }
            }
        }
    }

    /**
     * Downloads the tapped photo to "unsplash.dat" in the external cache, replacing the previous
     * download. On success it opens a dialog, and each choice made there starts a crop.
     */
    final class PhotoDownloader extends ProgressTask{

        PhotoDownloader(Context context){
            super(context);
        }

        /**
         * Streams the body in 4096-byte chunks. It returns the file path on HTTP 200, and null for
         * any other status or an exception.
         */
        private String downloadPhoto(String... params) {
            String result = null;

            try {
                URL url = new URL(params[0]);

                String fileName = url.getFile();
                String filePath = url.getPath();
                String query = url.getQuery();

                HttpRequest request = new HttpRequest(url);
                HttpRequest.Response response = request.execute();

                if(response.responseCode == HttpURLConnection.HTTP_OK) {
                    int contentLength = response.contentLength;

                    InputStream input = response.inputStream;

                    File file = new File(NKSearchActivity.this.getExternalCacheDir(), "unsplash.dat");
                    FileOutputStream output = new FileOutputStream(file);
                    try {
                        filePath = file.getPath();

                        byte data[] = new byte[4096];
                        int total = 0;
                        int count = 0;
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                            total += count;
                            new StringBuilder("download ( ").append(total).append("/").append(contentLength).append(")");
                        }
                    } finally {
                        // Both streams are closed even if a read or write fails.
                        output.close();
                        input.close();
                    }

                    result = file.getPath();


                }
            } catch(Exception e) {
                e.toString();
            }

            return result;
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return downloadPhoto((String[])params);
        }

        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);

            if(result != null) {
                final Uri sourceUri = Uri.fromFile(new File((String)result));

                // Each ratio choice builds a new UCrop request that writes to "sample.dat" under
                // the cache root; the result comes back through onActivityResult.
                new DialogPhotoEdit(NKSearchActivity.this) {
                    @Override
                    protected final void update(int ratioType) {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        NKSearchActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        new StringBuilder("window width = ").append(displayMetrics.widthPixels).append(" height = ").append(displayMetrics.heightPixels);

                        final File resultFile = new File(StorageUtil.getCacheRoot(NKSearchActivity.this).getPath(), "sample.dat");

                        final UCrop.Options options = new UCrop.Options();
                        options.setToolbarColor(ContextCompat.getColor(NKSearchActivity.this, R.color.colorPrimary));
                        options.setToolbarTitle(NKSearchActivity.this.getString(R.string.crop_title));
                        options.setCompressionQuality(100);

                        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(resultFile));
                        // The size limit is the screen height minus twice a list item's height,
                        // capped at 2048. For example, a 1920 px screen with 144 px items gives
                        // 1920 - 288 = 1632.
                        int maxSize = displayMetrics.heightPixels - NKSearchActivity.this.getResources().getDimensionPixelSize(R.dimen.listitem_1_height) * 2;
                        maxSize = maxSize > 2048 ? 2048 : maxSize;

                        // Ratio 0 crops square and limits the result to the screen width. Ratio 1
                        // crops 4:5 and keeps the height-based limit. Any other value sets no
                        // ratio.
                        switch (ratioType) {
                            case 0:
                                uCrop = uCrop.withAspectRatio(1f, 1f);
                                maxSize = displayMetrics.widthPixels;
                                break;
                            case 1:
                                uCrop = uCrop.withAspectRatio(4f,5f);
                                break;
                        }
                        uCrop.withMaxResultSize(maxSize, maxSize)
                                .withOptions(options)
                                .start(NKSearchActivity.this);
                    }
                }.show();
            }
        }
    }
}
