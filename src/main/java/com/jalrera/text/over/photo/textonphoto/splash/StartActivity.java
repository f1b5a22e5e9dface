/*
 * Home screen that starts the editing, photo, search, inbox, album and settings screens, and fills
 * a grid with promoted apps. LoadAppsTask fetches a JSON list off the main thread and splits it
 * into the static lists topApps (grid) and shuffledApps. Both lists are cached in default
 * SharedPreferences through saveAppList, and loadAppList reads the cache back when the device is
 * offline. NetworkReceiver schedules a retry four seconds after connectivity returns while
 * dataLoaded is false. onCreate also stores a "today photo" passed in intent extras, syncs one
 * language topic subscription and requests storage permissions, which every photo button checks at
 * click time.
 */
package com.jalrera.text.over.photo.textonphoto.splash;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrera.text.over.photo.textonphoto.NKEditActivity;
import com.jalrera.text.over.photo.textonphoto.NKInboxActivity;
import com.jalrera.text.over.photo.textonphoto.NKPhotoActivity;
import com.jalrera.text.over.photo.textonphoto.NKSearchActivity;
import com.jalrera.text.over.photo.textonphoto.NKSettingActivity;
import com.jalrera.text.over.photo.textonphoto.R;
import com.jalrera.text.over.photo.textonphoto.splash.newmycreation.moment.MyAlbumActivity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.b;
import com.facebook.ads.d;
import com.facebook.ads.e;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdsHelper;
import unnamed.AppBootstrap;
import unnamed.AppInfo;
import unnamed.AppListAdapter;
import unnamed.AppsApi;
import unnamed.LanguageStore;
import unnamed.Preferences;
import unnamed.TopicSubscriber;

public class StartActivity extends Activity {

    /**
     * JSON keys read from each service entry; DATA_KEY names the top-level array that holds the
     * entries.
     */
    static String DATA_KEY = "data";
    static String NAME_KEY = "name";
    static String APP_LINK_KEY = "app_link";
    static String ICON_KEY = "icon";
    static String ACCOUNT_LINK_KEY = "account_link";
    /**
     * Static, so the list outlives this activity within the process, and onCreate skips the
     * network fetch while it is non-empty. It holds only response indices 0 to 3.
     */
    public static ArrayList<AppInfo> topApps=new ArrayList<AppInfo>();
    /**
     * Response entries from index 4 onward. They are reshuffled after each insert and only
     * persisted, never bound to the grid here.
     */
    public static ArrayList<AppInfo> shuffledApps=new ArrayList<AppInfo>();
    /**
     * Preference keys that saveAppList writes and loadAppList reads, for the top list and the
     * shuffled list respectively.
     */
    public static String APP_LIST_PREF_KEY = "applistmain";
    public static String APP_GRID_BACK_KEY = "appgridback";
    private GridView gridView;
    private AppListAdapter adapter;
    @BindView(R.id.main_btn_inbox)
    ImageButton mInboxBtn;
    private File tempPhotoFile;
    private NativeAd nativeAd;
    BroadcastReceiver networkReceiver;
    /**
     * dataLoaded becomes true once a fetch returns a non-null response, and the delayed retry in
     * NetworkReceiver only runs while it is false.
     */
    boolean refreshPending = false,dataLoaded=false;
    private LinearLayout rateLayout;
    int pendingCount = 0,retryCount = 0;
    String storagePermissionMessage = "Storage Permission required for this app";
    String sampleCropImageTag="SampleCropImage";


    /**
     * Reads a JSON list stored by saveAppList. It returns null when nothing is stored under key,
     * so callers must check for null before use. Gson's reader takes Gson's leniency before
     * parsing.
     */
    public static ArrayList<AppInfo> loadAppList(Context ctx, String key){
        SharedPreferences preferences;
        preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        Object parsedObject = null;
        Gson gson=new Gson();
        String parsableString = preferences.getString(key, null);
        // The anonymous TypeToken subclass captures the full generic type, so Gson builds AppInfo
        // elements instead of generic maps.
        Type type=new TypeToken<ArrayList<AppInfo>>(){}.getType();
        if (parsableString != null) {
            StringReader stringReader = new StringReader(parsableString);
            parsedObject = gson.fromJson(stringReader, type);
        }

        // Also null when the stored text is the JSON literal null, which saveAppList writes for a
        // null list.
        return  (ArrayList<AppInfo>)parsedObject;



    }
    /**
     * Both read and write must be granted. Otherwise the button handlers below do nothing, with no
     * message to the user.
     */
    private boolean hasStoragePermissions(){
        int permissionExternalRead = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionExternal = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionExternal == PackageManager.PERMISSION_GRANTED && permissionExternalRead == PackageManager.PERMISSION_GRANTED;

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Code 1 matches the requestPermissions call in onCreate. The grantResults order follows
        // the requested array, read first and then write.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    boolean read = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean write = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // Only success is reported. A denial leaves the buttons silently disabled
                    // until permissions are granted.
                    if (read && write) {
                        Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
        }
    }
    /**
     * Raw AsyncTask. doInBackground runs on a worker thread, while onPreExecute and onPostExecute
     * run on the main thread, so the static lists are only changed on the main thread.
     */
    final class LoadAppsTask extends AsyncTask{
        JSONArray appsArray = new JSONArray();
        String url;
        Context appContext;

        LoadAppsTask(String url, Context appContext){
            this.url = url;
            this.appContext = appContext;
        }
        @Override
        protected final Object doInBackground(Object[] none) {
            AppsApi appsApi = new AppsApi();
            JSONObject resultJson = appsApi.fetchApps(this.url);
            return resultJson;
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            // Both lists are emptied before the fetch. A failed fetch therefore leaves them empty,
            // so the topApps.size()==0 retry checks stay true.
            topApps.clear();
            shuffledApps.clear();
        }

        @Override
        protected final void onPostExecute(Object response) {

            JSONObject responseJSon = (JSONObject)response;
            // On a null response both lists stay empty and the grid is still rebound below, to the
            // empty topApps.
            if (responseJSon!=null) {
                dataLoaded = true;
                try {
                    // Throws if the array key is missing. The catch below then keeps whatever
                    // entries were already parsed, which is none at this point.
                    appsArray = responseJSon.getJSONArray(DATA_KEY);
                    for (int i = 0; i < appsArray.length(); i++) {
                        AppInfo appInfo = new AppInfo();
                        JSONObject jsonObject = appsArray.getJSONObject(i);
                        // getString throws when any of the four keys is absent, which ends the
                        // loop. Entries added before that point are kept and already saved.
                        String name = jsonObject.getString(NAME_KEY);
                        String appLink = jsonObject.getString(APP_LINK_KEY);
                        String acctLink = jsonObject.getString(ACCOUNT_LINK_KEY);
                        String iconUrl = jsonObject.getString(ICON_KEY);
                        appInfo.appName = name;
                        // The store link goes into packageName and the account link into
                        // description. The grid click parses packageName as a URI, and the menu's
                        // setting item opens topApps.get(0).description.
                        appInfo.packageName = appLink;
                        appInfo.description = acctLink;
                        appInfo.iconUrl = iconUrl;
                        // The first four entries fill the grid, the rest are kept shuffled
                        if(i<=3){
                            topApps.add(appInfo);
                            // Saving after every insert means the last write holds the whole list.
                            // With 10 entries, topApps ends with 4 and shuffledApps with 6.
                            saveAppList(appContext,topApps,APP_LIST_PREF_KEY);
                        }else if(i>3){
                            shuffledApps.add(appInfo);
                            // The whole list is reshuffled after each insert, so the saved order
                            // is random rather than the response order.
                            Collections.shuffle(shuffledApps);
                            saveAppList(appContext,shuffledApps,APP_GRID_BACK_KEY);

                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
            // Runs for both success and a null response, so the grid is always rebuilt from
            // topApps after a fetch.
            bindGridAdapter(this.appContext);


    }

    }
    /**
     * Serializes the list with a Gson JsonWriter set to lenient and to Gson's HTML-safe and null
     * settings, restoring the writer's flags afterwards, then stores the JSON under key. A null
     * list is written as JSON null.
     */
    final void saveAppList(Context ctx, ArrayList<AppInfo> list, String key){

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson=new Gson();
        String stringifiedObject;

        if (list == null) {
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = gson.newJsonWriter(stringWriter);

                boolean oldLenient = jsonWriter.isLenient();
                jsonWriter.setLenient(true);
                boolean oldHtmlSafe = jsonWriter.isHtmlSafe();
                jsonWriter.setHtmlSafe(gson.htmlSafe());
                boolean oldSerializeNulls = jsonWriter.getSerializeNulls();
                jsonWriter.setSerializeNulls(gson.serializeNulls());
                try {
                    // Writes the literal null, which loadAppList later turns back into a null
                    // return.
                    Streams.write(JsonNull.INSTANCE, jsonWriter);
                }
                catch (IOException e) {
                    throw new JsonIOException(e);
                }
                finally {
                    // Runs even when writing fails, so the writer's earlier flags are always
                    // restored before the exception leaves.
                    jsonWriter.setLenient(oldLenient);
                    jsonWriter.setHtmlSafe(oldHtmlSafe);
                    jsonWriter.setSerializeNulls(oldSerializeNulls);
                }
            }
            catch (IOException e) {
                // newJsonWriter itself can throw IOException, and that is also rethrown unchecked
                // as JsonIOException.
                throw new JsonIOException(e);
            }
            stringifiedObject = stringWriter.toString();
        }
        else {
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = gson.newJsonWriter(stringWriter);

                // The adapter is looked up from the list's runtime class, ArrayList, with no
                // element type given.
                TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get(list.getClass()));
                boolean oldLenient = jsonWriter.isLenient();
                jsonWriter.setLenient(true);
                boolean oldHtmlSafe = jsonWriter.isHtmlSafe();
                jsonWriter.setHtmlSafe(gson.htmlSafe());
                boolean oldSerializeNulls = jsonWriter.getSerializeNulls();
                jsonWriter.setSerializeNulls(gson.serializeNulls());
                try {

                    typeAdapter.write(jsonWriter, list);
                }
                catch (IOException e) {
                    throw new JsonIOException(e);
                }
                finally {
                    jsonWriter.setLenient(oldLenient);
                    jsonWriter.setHtmlSafe(oldHtmlSafe);
                    jsonWriter.setSerializeNulls(oldSerializeNulls);
                }
            }
            catch (IOException e) {
                throw new JsonIOException(e);
            }
            stringifiedObject = stringWriter.toString();        }



        editor.putString(key, stringifiedObject);
        // commit writes synchronously on the calling thread, which is the main thread from
        // onPostExecute. Its boolean result is ignored.
        editor.commit();

    }

    /**
     * A connecting network counts as available. With no active network, getActiveNetworkInfo
     * returns null and the method returns false.
     */
    public final boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    @OnClick(R.id.main_btn_color)
    void OnColorStart(final View view) {
            // Nothing happens without both permissions. With them, the editor opens with EDIT_MODE
            // set to 1.
            if (hasStoragePermissions()){
            Intent intent = new Intent(this, NKEditActivity.class);
            intent.putExtra("EDIT_MODE", 1);
            this.startActivity(intent);
            // The interstitial shows over the new screen only if the load started in onCreate has
            // already finished.
            if(AdsHelper.primaryInterstitial.isLoaded()){
                AdsHelper.primaryInterstitial.show();
            }

        }
    }

    @OnClick(R.id.main_btn_myphoto)
    void OnMyPhotoStart(final View view) {
        // Same gating as the color button: both permissions are required, then the primary
        // interstitial is shown if ready.
        if (hasStoragePermissions()) {
            this.startActivity(new Intent(this, NKPhotoActivity.class));
            if(AdsHelper.primaryInterstitial.isLoaded()){
                AdsHelper.primaryInterstitial.show();
            }
        }
    }

    @OnClick(R.id.main_btn_unslpash)
    void OnUnsplashStart(final View view){
        // Opens the search screen under the same permission and interstitial rules.
        if (hasStoragePermissions()) {
        this.startActivity(new Intent(this, NKSearchActivity.class));
        if(AdsHelper.primaryInterstitial.isLoaded()){
            AdsHelper.primaryInterstitial.show();
        }
    }

    }


    @Override
    public void onBackPressed() {
        // Back opens the exit screen with CLEAR_TOP instead of finishing. super is not called, so
        // this activity stays alive.
        Intent intent = new Intent(StartActivity.this, Exit_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);



    }
    @OnClick(R.id.main_btn_inbox)
    void OnInBox() {
        // Uses the secondary interstitial. onCreate also calls this when the intent carried a
        // photo url and key.
        if (hasStoragePermissions()) {
            this.startActivity(new Intent(this, NKInboxActivity.class));
            if (AdsHelper.secondaryInterstitial.isLoaded()) {
                AdsHelper.secondaryInterstitial.show();
            }
        }
    }
    @OnClick(R.id.main_info_btn)
    void OnInfo(final View view) {
        // Settings open without any permission check or ad.
        startActivity(new Intent(this, NKSettingActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        rateLayout = (LinearLayout) findViewById(R.id.rate);
        // Kept in a field so onDestroy can destroy it.
        final NativeAd ad = new NativeAd(this, AdsHelper.placementId1);
        nativeAd = ad;
        ad.setAdListener(new e() {
            // Renders the ad at the fixed 300 height type and appends it to native_ad_container.
            // Every call adds another view to the container.
            @Override
            public void a(b loadedAd) {
                // Render the Native Ad
                View adView = NativeAdView.render(StartActivity.this, ad, NativeAdView.Type.HEIGHT_300);

                LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                nativeAdContainer.addView(adView);

            }

            // These empty overrides leave the container untouched.
            @Override
            public void a(d error) {
            }


            @Override
            public void fh() {

            }

            @Override
            public void fi() {

            }

        });
        ad.loadAd();
        // Both interstitials start loading now, so the click handlers can test isLoaded later.
        AdsHelper.loadPrimaryInterstitial(this,AdsHelper.adUnitId2);
        AdsHelper.loadSecondaryInterstitial(this,AdsHelper.adUnitId3);
        AppBootstrap.init(this.getApplicationContext());
        AppEventsLogger.aC(this);


        // The result arrives asynchronously in onRequestPermissionsResult, which is why each
        // button checks the permissions again at click time.
        if(!hasStoragePermissions()){
            ActivityCompat.requestPermissions(this,new String[]
                    {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        }
        // Binds mInboxBtn and the @OnClick handlers. This must run before onResume, which uses
        // mInboxBtn.
        ButterKnife.bind(this);
        SpannableString content = new SpannableString("Privacy Policy");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        refreshPending = true;
        gridView = (GridView) findViewById(R.id.gridview11);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // position indexes the static topApps list. Any exception, such as an out-of-range
                // position or an unusable link, is swallowed, so the tap does nothing.
                if(AdsHelper.isNetworkAvailable(StartActivity.this)) {
                    try {
                        String packageName = topApps.get(position).packageName.toString();
                        Uri uri = Uri.parse(packageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                else{
                    Toast.makeText(StartActivity.this,"Start Internet Connection",Toast.LENGTH_SHORT).show();
                }

            }
        });
        // An empty topApps means no fetch has succeeded in this process. Online it fetches,
        // offline it falls back to the cache. A non-empty list is reused without a new request.
        if(topApps.size()==0){
            if(isNetworkAvailable(this)){
                new LoadAppsTask(AdsHelper.serviceUrl,this).execute();
            }else{
                dataLoaded = false;

                // The cache is parsed once for the null test and again for the adapter. Nothing is
                // bound if no list was ever saved.
                if(loadAppList(this, APP_LIST_PREF_KEY)!=null){
                    adapter = new AppListAdapter(this, loadAppList(this, APP_LIST_PREF_KEY));
                    gridView.setAdapter(adapter);

                }

            }

        }else{
            bindGridAdapter(this);
        }

        // The receiver is registered for Wi-Fi state and connectivity changes. It must be
        // unregistered in onDestroy, which does so.
        networkReceiver = new NetworkReceiver();


        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(this.networkReceiver, filter);

        findViewById(R.id.mycreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartActivity.this, MyAlbumActivity.class);
                startActivity(intent);
                if(AdsHelper.secondaryInterstitial.isLoaded()){
                    AdsHelper.secondaryInterstitial.show();
                }
            }

        });
        // Opens the app's store page with the market scheme first, falling back to the web URL
        // when no app handles that scheme.
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                 if(isNetworkAvailable(StartActivity.this)) {
                     String packageName = getApplicationContext().getPackageName();
                     Uri uri = Uri.parse("market://details?id=" + packageName);
                     Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                     goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                             Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                             Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                     try {
                         startActivity(goToMarket);
                     } catch (ActivityNotFoundException e) {
                         startActivity(new Intent(Intent.ACTION_VIEW,
                                 Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                     }
                     }
                else{
                     Toast.makeText(getApplicationContext(),"No Internet Connection Available",Toast.LENGTH_SHORT).show();
                 }
            }

        });
        // Used as the anchor view the popup menu appears under.
        final ImageView menuIcon = (ImageView) findViewById(R.id.menuitem);


        findViewById(R.id.menuitem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(StartActivity.this, menuIcon);
                //inflating menu from xml resource
                popup.getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.privacy_policy:

                               // Opens developerSiteUrl. A missing handler shows a toast, and any
                               // other exception is swallowed.
                               if(AdsHelper.isNetworkAvailable(StartActivity.this)) {
                                   try {
                                       Uri uri = Uri.parse(AdsHelper.developerSiteUrl);
                                       Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                       try {
                                           startActivity(intent);
                                       } catch (ActivityNotFoundException e) {
                                           Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_SHORT).show();
                                       }
                                   } catch (Exception e) {
                                   }


                               }else{
                                   Toast.makeText(getApplicationContext(),"No Internet Conection Available",Toast.LENGTH_SHORT).show();
                                       }

                                break;
                            case R.id.setting:
                                // Opens the account link of the first top app. When topApps is
                                // empty, get(0) throws and the empty catch swallows it.
                                if(AdsHelper.isNetworkAvailable(StartActivity.this)) {
                                    try {
                                        String storeUrl = topApps.get(0).description.toString();
                                        Uri uri = Uri.parse(storeUrl);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);


                                    } catch (Exception e) {
                                    }
                                }else{
                                    Toast.makeText(getApplicationContext(),"No Internet Connection Available",Toast.LENGTH_SHORT).show();
                                }

                                break;

                            default:
                                break;
                        }
                        return true;
                    }
                });

                popup.show();//showing popup menu
            }
        });//closing the setOnClickListener method

        // The temp file goes to external storage when it is mounted, and to the app's internal
        // files directory otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            this.tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            this.tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }
        boolean opened = false;
        // A url and key in the extras are saved as today's photo, and opened is set so the inbox
        // can open below.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.containsKey("url") && extras.containsKey("key")) {
                String url = (String)extras.get("url");
                String key = (String)extras.get("key");
                if (url != null && key != null) {
                    Preferences.getInstance(this).saveTodayPhoto(url, key);
                    new StringBuilder("FMS Main Photo url = ").append(url).append(" / ").append(key);
                    opened = true;
                }
            }
        }


        // With language "ko" only the Korean topic can be subscribed, and the English one is
        // always dropped; other languages get the reverse. The subscribe flag decides whether the
        // matching topic is subscribed or removed.
        if ("ko".equals(LanguageStore.getLanguage(this))) {
            if (Preferences.getInstance(this).isSubscribeEnabled()) {
                TopicSubscriber.getInstance().subscribe("today_photo_kr");
            }
            else {
                TopicSubscriber.getInstance().unsubscribe("today_photo_kr");
            }
            TopicSubscriber.getInstance().unsubscribe("today_photo_en");
        }
        else {
            if (Preferences.getInstance(this).isSubscribeEnabled()) {
                TopicSubscriber.getInstance().subscribe("today_photo_en");
            }
            else {
                TopicSubscriber.getInstance().unsubscribe("today_photo_en");
            }
            TopicSubscriber.getInstance().unsubscribe("today_photo_kr");
        }
        // The inbox opens only when storage permissions are already granted and a photo was saved
        // above.
        if(hasStoragePermissions()) {
            if (opened) {
                OnInBox();
            }
        }
        try {
            // Asks Play services to update the security provider. Any failure is ignored and
            // startup continues.
            ProviderInstaller.installIfNeeded(this);
        }
        catch (Exception e) {

        }

}
@Override
protected void onDestroy() {
	// Pairs with registerReceiver in onCreate. The native ad is also released here.
	unregisterReceiver(this.networkReceiver);
	if (nativeAd!=null)
		nativeAd.destroy();
	super.onDestroy();
}

	/**
	 * A new adapter is built on each call, always over the static topApps list whatever ctx is
	 * passed.
	 */
	final void bindGridAdapter(Context ctx) {
		adapter = new AppListAdapter(ctx, topApps);
		gridView.setAdapter(adapter);
	}




	@Override
	protected void onResume() {
		super.onResume();

        String url = Preferences.getInstance(this).getPhotoUrl();
        String key = Preferences.getInstance(this).getPhotoKey();
		// The inbox button shows only when both values are stored and neither is "none". For
		// example, url set but key "none" hides it.
		boolean exist = (url != null && key != null && !url.equals("none") && !key.equals("none"));
		if (exist) {
			// The stored open flag picks the opened-mail icon; otherwise the unread-mail icon is
			// shown.
			if (Preferences.getInstance(this).prefs.getBoolean("gulgram_today_photo_open", false)) {
				mInboxBtn.setImageResource(R.drawable.ic_drafts_white_24dp);
			}
			else {
				mInboxBtn.setImageResource(R.drawable.ic_mail_white_24dp);
			}
			mInboxBtn.setVisibility(View.VISIBLE);
		}
		else {
			mInboxBtn.setVisibility(View.GONE);
		}


	}


    /**
     * On each broadcast where Wi-Fi or mobile is available and the active network is connected, it
     * posts a retry that runs 4000 ms later.
     */
    public final class NetworkReceiver extends BroadcastReceiver {
        boolean firstReceive = true;
        @Override
        public final void onReceive(final Context ctx, Intent intent) {
            Log.d("Network Available ", "Flag No 11");
            // Only the first broadcast this receiver gets enters this branch.
            if (this.firstReceive) { this.firstReceive = false;
                refreshPending = true;
                Log.d("Network Available ", "Flag No 22");
            }
            final ConnectivityManager connMgr = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // getNetworkInfo can return null for a network type, hence the null checks before
            // isAvailable.
            if ((wifi != null && wifi.isAvailable()) || (mobile != null && mobile.isAvailable())) {
                Log.d("Network Available ", "Flag No 1");
                if (isNetworkAvailable(ctx)) {

                    final Context context = ctx;
                    Log.d("Network Available ", "Flag No 2");
                    // Retry loading the app list a few seconds after connectivity returns
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!dataLoaded){
                                if(isNetworkAvailable(context)) {
                                    try{

                                        // Fetches only when topApps is still empty. Otherwise it
                                        // just rebinds the grid to the existing list.
                                        if(topApps.size()==0){
                                            new LoadAppsTask(AdsHelper.serviceUrl,context).execute();
                                        }else{
                                            bindGridAdapter(context);
                                        }
                                    }catch (Exception e) {
                                    }

                                }
                            }
                        }
                    }, 4000);
                    refreshPending = false;
                    // Reset right after posting, so the runnable sees false unless a fetch
                    // completes within the 4 seconds. For example, after a successful startup
                    // fetch a connectivity change clears the flag, and 4 seconds later the
                    // non-empty topApps leads to a rebind only.
                    dataLoaded = false;
                    
                }
            }
        }
    }


}
