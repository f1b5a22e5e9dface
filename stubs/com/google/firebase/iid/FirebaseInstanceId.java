package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

import unnamed.StoredToken;

/**
 * Stand-in for Firebase Instance ID (a push service, not rebuilt here). It keeps the app's token
 * with the app version it was made for in the app's private preferences. startSync() makes a new
 * random token for the current version, where the real service would fetch one from its server.
 */
public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    /** The app the token belongs to. */
    public final App bOf;

    private final SharedPreferences preferences;

    private FirebaseInstanceId(Context context) {
        bOf = new App(context);
        preferences = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
    }

    /** Ties the instance to the app of the given context; FirebaseInstanceIdService calls it. */
    static synchronized void init(Context context) {
        instance = new FirebaseInstanceId(context.getApplicationContext());
    }

    /** The instance of the app whose token service was created; null before that. */
    public static synchronized FirebaseInstanceId getInstance() {
        return instance;
    }

    /** The stored token, or null when none was made yet. */
    public StoredToken vH() {
        String token = preferences.getString("token", null);
        return token == null ? null
                : new StoredToken(token, preferences.getString("app_version", null));
    }

    public void startSync() {
        preferences.edit()
                .putString("token", UUID.randomUUID().toString())
                .putString("app_version", bOf.vW())
                .apply();
    }

    public static final class App {

        private final Context context;

        App(Context context) {
            this.context = context;
        }

        /** The app's current version code, as a string. */
        public String vW() {
            try {
                return String.valueOf(context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
