package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * App settings kept in one SharedPreferences file. Callers read prefs and write through editor,
 * committing themselves. Each instance has its own editor over the shared file.
 */
public final class Preferences {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    private Preferences(Context context) {
        prefs = context.getSharedPreferences("gulgram_settings", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static Preferences getInstance(Context context) {
        return new Preferences(context);
    }

    public boolean isSubscribeEnabled() {
        return prefs.getBoolean("gulgram_today_photo_subscribe", true);
    }

    /**
     * A new photo is marked unread, so the inbox button shows it until the inbox is opened.
     */
    public void saveTodayPhoto(String url, String key) {
        editor.putString("gulgram_today_photo_url", url);
        editor.putString("gulgram_today_photo_key", key);
        editor.putBoolean("gulgram_today_photo_open", false);
        editor.commit();
    }

    public String getPhotoUrl() {
        return prefs.getString("gulgram_today_photo_url", "none");
    }

    public String getPhotoKey() {
        return prefs.getString("gulgram_today_photo_key", "none");
    }

    public int getHomeStart() {
        return prefs.getInt("gulgram_home_start", 0);
    }

    public int getSignFontColor() {
        return prefs.getInt("gulgram_sign_font_color", Color.WHITE);
    }

    public float getShadowRadius() {
        return prefs.getFloat("gulgram_font_shadow_radius", 1.0f);
    }
}
