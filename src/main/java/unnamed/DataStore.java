/*
 * Keeps process-wide copies of sticker, style, text, sign and date settings, plus two shared
 * bitmaps. Each settings getter loads once from a JSON file in the text folder and caches the
 * result in a static field; when the file is missing or unreadable it builds defaults, with sign,
 * text and date defaults taken from Preferences values. Later calls return the same cached object,
 * so changes callers make to it are what the save methods write back. Bitmaps are read through
 * getters that hide recycled ones.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public final class DataStore {

    public static Bitmap primaryBitmap;
    public static Bitmap secondaryBitmap;


	/**
	 * Returns null when the file is absent or reading or parsing throws, since every exception is
	 * caught; callers treat null as no saved data.
	 */
	private static <T> T readJson(File file, Class<T> clazz) {
		T data = null;
		try {
			if (file.exists()) {
				final FileInputStream in = new FileInputStream(file);
				final String json = StreamUtils.readSafely(in);
				in.close();
				data = JsonUtils.fromJson(json, clazz);
			}
		} catch (Exception e) {}
		return data;
	}

	/**
	 * Replaces any existing file; if createNewFile reports false nothing is written, and
	 * exceptions are swallowed, so the caller gets no sign of failure.
	 */
	public static void writeText(String json, File file) {
		try {
			if (file.exists()) {
				file.delete();
			}
			if (file.createNewFile()) {
				final FileOutputStream out = new FileOutputStream(file);
				final OutputStreamWriter writer = new OutputStreamWriter(out);
				writer.append(json);
				writer.close();
				out.flush();
				out.close();
			}
		} catch (Exception e) {}
	}

	/**
	 * Same contract as readJson, for a JSON array.
	 */
	private static <T> List<T> readJsonList(File file, Class<T> clazz) {
        List<T> data = null;
		try {
			if (file.exists()) {
				final FileInputStream in = new FileInputStream(file);
				final String json = StreamUtils.readSafely(in);
				in.close();
				data = JsonUtils.fromJsonList(json, clazz);

			}
		} catch (Exception e) {}
		return data;
	}


    public static Bitmap getPrimaryBitmap() {
        // A recycled bitmap is reported as null, so callers need not check isRecycled themselves.
        return primaryBitmap != null && !primaryBitmap.isRecycled() ? primaryBitmap : null;
    }

    public static Bitmap getSecondaryBitmap() {
        return secondaryBitmap != null && !secondaryBitmap.isRecycled() ? secondaryBitmap : null;
    }

    /**
     * Recycles and clears the secondary before the primary; a bitmap already recycled elsewhere
     * keeps its field set, which the getters then report as null.
     */
    public static void recycleBitmaps() {
        try {
            if (secondaryBitmap != null && !secondaryBitmap.isRecycled()) {
                secondaryBitmap.recycle();
                secondaryBitmap = null;
            }
            if (primaryBitmap != null && !primaryBitmap.isRecycled()) {
                primaryBitmap.recycle();
                primaryBitmap = null;
            }
        } catch (Exception e) {}
    }

    /**
     * Lazy caches where null means not loaded yet; once loaded they stay for the process, as no
     * code in this class clears them.
     */
    private static List<StickerData> stickerList;
    private static StyleData styleData;
    private static TextData textData;
    private static SignData signData;
    private static DateData dateData;

    /**
     * A missing or unreadable file yields an empty list, so callers never receive null; the cached
     * list itself is returned, and saveStickers writes whatever it holds.
     */
    public static List<StickerData> getStickers(Context context) {
        if (stickerList == null) {
            List<StickerData> data = DataStore.readJsonList(stickersFile(context), StickerData.class);
            if (data == null) {
                data = new ArrayList<>();
            }
            new StringBuilder().append("sticker count = ").append(data.size());
            stickerList = data;
        }
        return stickerList;
    }
    /**
     * Without a saved file the defaults come from StyleData's field initialisers.
     */
    public static StyleData getStyle(Context context) {
        if (styleData == null) {
            StyleData data = DataStore.readJson(styleFile(context), StyleData.class);
            if (data == null) {
                Preferences.getInstance(context);
                data = new StyleData();
            }
            data.toString();
            styleData = data;
        }
        return styleData;
    }
    public static SignData getSign(Context context) {
        if (signData == null) {
            SignData data = DataStore.readJson(signFile(context), SignData.class);
            if (data == null) {
                final Preferences prefs = Preferences.getInstance(context);

				final int color = prefs.getSignFontColor();
				// The shadow is the gray opposite of the font color's mean channel value: color
				// (30, 60, 90) averages 60, giving gray 195; white gives 0, a black shadow.
				// Integer division truncates the average.
				final int gray = 255
					- (Color.red(color) + Color.blue(color) + Color.green(color)) / 3;
				final int shadowColor = Color.argb(255, gray, gray, gray);

                data = new SignData();
                // Boolean preference stored as int 1 or 0.
                data.visible = (prefs.prefs.getBoolean("gulgram_sign_visible", false)) ? 1 : 0;
                data.setText(prefs.prefs.getString("gulgram_sign_text", "Enter Sign"));
                data.setFont(prefs.prefs.getString("gulgram_sign_font", "Default"));
                data.setSize(prefs.prefs.getInt("gulgram_sign_size", 20));
                data.setColor(prefs.getSignFontColor());
                data.setX(prefs.prefs.getInt("gulgram_sign_tx", 0));
                data.setY(prefs.prefs.getInt("gulgram_sign_ty", 0));
                data.setShadowColor(shadowColor);
            }
            data.toString();
            signData = data;
        }
        return signData;
    }
    public static TextData getText(Context context) {
        if (textData == null) {
            // This local hides the static cache, which is why the assignment below qualifies it
            // with the class name; the final return reads the static field.
            TextData textData = DataStore.readJson(textFile(context), TextData.class);
            if (textData == null) {
                final Preferences prefs = Preferences.getInstance(context);
                textData = new TextData();
                textData.setText("");
                textData.setFont(prefs.prefs.getString("gulgram_font", "Default"));
                textData.setSize(prefs.prefs.getInt("gulgram_font_size", 25));
                textData.setAlign(prefs.prefs.getInt("gulgram_font_align", 1));
                textData.setColor(prefs.prefs.getInt("gulgram_font_color", Color.WHITE));
                textData.setShadowColor(prefs.prefs.getInt("gulgram_font_shadow_color", Color.BLACK));
                textData.setShadowRadius(prefs.getShadowRadius());
                textData.setShadowX(prefs.prefs.getFloat("gulgram_font_shadow_posx", 0f));
                textData.setShadowY(prefs.prefs.getFloat("gulgram_font_shadow_posy", 0f));
            }
            textData.toString();
            DataStore.textData = textData;
        }
        return textData;
    }
    public static DateData getDate(Context context) {
        if (dateData == null) {
            DateData data = DataStore.readJson(dateFile(context), DateData.class);
            if (data == null) {
                final Preferences prefs = Preferences.getInstance(context);
                data = new DateData();
                data.style = (prefs.prefs.getInt("gulgram_daytime_style", 0));
                data.visible = (prefs.prefs.getBoolean("gulgram_datetime_visible", false)) ? 1 : 0;
                data.setFont(prefs.prefs.getString("gulgram_daytime_font", "Default"));
                data.setSize(prefs.prefs.getInt("gulgram_daytime_size", 20));
                data.setColor(prefs.prefs.getInt("gulgram_daytime_font_color", Color.WHITE));
                data.setX(prefs.prefs.getInt("gulgram_daytime_tx", 0));
                data.setY(prefs.prefs.getInt("gulgram_daytime_ty", 0));
            }
            data.toString();
            dateData = data;
        }
        return dateData;
    }

    /**
     * Saves the cached object, loading it first if no getter has run; a never-saved sign is
     * written with its preference-derived defaults.
     */
    public static void saveSign(Context context){
        writeText(JsonUtils.toJson(getSign(context)), signFile(context));
    }
	public static void saveDate(Context context){
        writeText(JsonUtils.toJson(getDate(context)), dateFile(context));
	}
	public static void saveStickers(Context context){
        writeText(JsonUtils.toJson(getStickers(context)), stickersFile(context));
	}

    /**
     * Every settings file lives in StorageUtil's text folder, which may be the files root if that
     * folder can't be created.
     */
    private static File signFile(Context context) {
        return new File(StorageUtil.getTextDir(context), "sign.json");
    }

    public static File textFile(Context context) {
        return new File(StorageUtil.getTextDir(context), "text.json");
    }

    private static File dateFile(Context context) {
        return new File(StorageUtil.getTextDir(context), "date.json");
    }

    public static File styleFile(Context context) {
        return new File(StorageUtil.getTextDir(context), "style.json");
    }

    private static File stickersFile(Context context) {
        return new File(StorageUtil.getTextDir(context), "stickers.json");
    }

}
