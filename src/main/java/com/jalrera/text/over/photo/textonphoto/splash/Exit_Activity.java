/*
 * Shows an exit-confirmation screen with a native ad banner, a grid of other apps and yes/no
 * buttons. On creation it starts loading the ad and, once the ad arrives, renders it into a
 * container in the layout. The grid is filled through AdAdapter from StartActivity's in-memory app
 * list, or else from the list StartActivity loads under APP_GRID_BACK_KEY. Tapping a grid cell
 * opens that app's packageName as a URI. Yes closes the app's screens, no returns to
 * StartActivity, and onDestroy releases the ad.
 */
package com.jalrera.text.over.photo.textonphoto.splash;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrera.text.over.photo.textonphoto.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.b;
import com.facebook.ads.d;
import com.facebook.ads.e;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdsHelper;
import unnamed.AppInfo;
import com.bumptech.glide.Glide;

public class Exit_Activity extends Activity {
    private GridView gridView;
    AdAdapter adapter;
    Button yesButton,noButton;
    private com.facebook.ads.NativeAd nativeAd;

    
    /**
     * Returns true only when an active network exists and is connected or connecting; any
     * exception while querying the connectivity service is printed and yields false.
     */
    public final boolean isNetworkAvailable() {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back is disabled on the exit screen; the user must pick yes or no.
    }

    @TargetApi(23)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout);

        // The ad is kept in a field so onDestroy can destroy it when this screen is torn down.
        final com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(this, AdsHelper.placementId9);
        nativeAd = ad;
        ad.setAdListener(new e() {
            @Override
            public final void a(b loadedAd) {

                // Only the callback taking b acts: it renders the loaded ad at the HEIGHT_120 size
                // and appends it to the native_ad_fb container. The other three callbacks are
                // empty, so their events are ignored.
                View newAd = NativeAdView.render(Exit_Activity.this, ad, NativeAdView.Type.HEIGHT_120);
                ((LinearLayout) findViewById(R.id.native_ad_fb)).addView(newAd);
            }

            @Override
            public final void a(d error) {

            }

            @Override
            public final void fh() {

            }

            @Override
            public final void fi() {

            }
        });
        ad.loadAd();
        yesButton = (Button) findViewById(R.id.btnyes);
        noButton = (Button) findViewById(R.id.btnno);
        gridView = (GridView) findViewById(R.id.list_exit);
        try {
            // The in-memory list is used first and the saved list only when it is empty. Any
            // exception is swallowed, which leaves the grid without an adapter and the adapter
            // field null.
            if (StartActivity.shuffledApps.size() > 0) {
                adapter = new AdAdapter(this, StartActivity.shuffledApps);
                gridView.setAdapter(adapter);
                // The adapter keeps this same list object, so the shuffle reorders the items the
                // grid reads.
                Collections.shuffle(StartActivity.shuffledApps);
            } else if (StartActivity.loadAppList(getApplicationContext(), StartActivity.APP_GRID_BACK_KEY) != null && StartActivity.loadAppList(getApplicationContext(), StartActivity.APP_GRID_BACK_KEY).size() > 0) {
                adapter = new AdAdapter(this, StartActivity.loadAppList(getApplicationContext(), StartActivity.APP_GRID_BACK_KEY));
                gridView.setAdapter(adapter);
            }
        } catch (Exception e) {
        }
        gridView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                        if (isNetworkAvailable()) {
                            try {
                                // The app is read from adapter.items by position, because getItem
                                // returns only the position. A bad URI, a missing activity to
                                // handle it, or a null adapter throws an exception that the empty
                                // catch absorbs, so the tap does nothing.
                                Uri uri = Uri.parse(adapter.items.get(position).packageName.toString());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        } else {
                            Toast.makeText(Exit_Activity.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        yesButton.setOnClickListener(
                new View.OnClickListener() {
                    @SuppressLint("NewApi")
                    public final void onClick(View view) {
                        try {

                            // The broadcast and finish() still run after finishAffinity(). Any
                            // exception is printed and leaves the screen open.
                            Exit_Activity.this.finishAffinity();
                            // Tell the other screens of the app to close as well.
                            sendBroadcast(new Intent("ACTION_CLOSE"));
                            finish();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

        noButton.setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View view) {
                        try {

                            Intent intent = new Intent(Exit_Activity.this, StartActivity.class);
                            // If StartActivity is already in the task, CLEAR_TOP removes the
                            // activities above it and brings it forward. The finish() call closes
                            // this screen in every case.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Binds a list of AppInfo to grid cells, each showing an app name and an icon that Glide loads
     * from iconUrl. The list is held by reference, not copied.
     */
    public final class AdAdapter
            extends BaseAdapter {
        Context context;
        LayoutInflater inflater;
        ArrayList<AppInfo> items;

        public AdAdapter(Context context, ArrayList<AppInfo> apps) {
            this.context = context;
            this.items = apps;
            this.inflater = LayoutInflater.from(context);
        }

        public final int getCount() {
            return this.items.size();
        }

        public final Object getItem(int position) {
            // Returns the boxed position rather than the AppInfo, so callers must index items
            // themselves.
            return Integer.valueOf(position);
        }

        public final long getItemId(int position) {
            return position;
        }

        public final View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A new cell is inflated only when no recycled view is passed in. Its holder is stored
            // as the tag so a recycled view returns the same holder.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = this.inflater.inflate(R.layout.splash_adview_listitem, null);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.iconView = (ImageView) view.findViewById(R.id.appicon);
            viewHolder.nameView = (TextView) view.findViewById(R.id.appname);
            viewHolder.nameView.setText(this.items.get(position).appName);
            // Glide is given the cell's ImageView, so reusing a recycled view loads the new icon
            // into the same view.
            Glide.with(this.context).load(this.items.get(position).iconUrl).into(viewHolder.iconView);
            return view;
        }

        final class ViewHolder {
            ImageView iconView;
            TextView nameView;

            ViewHolder() {
            }
        }


    }
}
