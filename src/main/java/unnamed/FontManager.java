/*
 * Keeps a language-aware catalogue of fonts read from the asset font/list.json and resolves font
 * names to Typeface objects. loadFontList fills three static fields (the parsed group, a name map
 * and an ordered list), and every lookup except loadLicenses calls it first, so the catalogue is
 * rebuilt only when the language from LanguageStore changes or a field is still null. Typefaces
 * are created lazily by style from system families, bundled assets or files in the StorageUtil
 * font directory, and are cached on their FontFace.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FontManager {
    private static FontCatalog.FontGroup fontConfig;
    private static List<FontCatalog.FontFace> fontEntries;
    private static String lastLocale;
    /**
     * Rebuilt by loadFontList; when labels repeat, the later face wins here while fontEntries
     * keeps both.
     */
    public static HashMap<String, FontCatalog.FontFace> fontsByName = null;

    /**
     * Returns null for an unknown name or a face that fails to load; a failure is not cached, so
     * the next call tries again.
     */
    public static Typeface getTypeface(Context context, String fontName) {
        loadFontList(context);
        FontCatalog.FontFace fontFace = fontsByName.get(fontName);
        if (fontFace == null) {
            return null;
        }
        Typeface typeface = fontFace.typeface;
        if (typeface != null) {
            return typeface;
        }
        Typeface loaded = loadTypeface(context, fontFace);
        if (loaded != null) {
            fontFace.typeface = loaded;
        }
        return loaded;
    }

    /**
     * Only style 2 faces live in the font directory, so only they can be missing; every other
     * style counts as present.
     */
    public static boolean isDownloaded(Context context, FontCatalog.FontFace fontFace) {
        if (fontFace.style == 2) {
            return new File(StorageUtil.getFontDir(context), fontFace.label).exists();
        }
        return true;
    }

    /**
     * Resolves the face's fileName as a drawable resource name; 0 means an unknown font name, no
     * fileName, or no such drawable, since getIdentifier returns 0 when nothing matches.
     */
    public static int getDrawableId(Context context, String fontName) {
        loadFontList(context);
        FontCatalog.FontFace fontFace = fontsByName.get(fontName);
        if (fontFace == null) {
            return 0;
        }
        String drawableName = fontFace.fileName;
        if (drawableName == null) {
            return 0;
        }
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    private static Typeface loadTypeface(Context context, FontCatalog.FontFace fontFace) {
        Typeface typeface = null;
        String fontName = fontFace.label;
        int weight = fontFace.weight;
        // Style 0 maps to a system family, 1 to an asset path held in label, and 2 to a file named
        // label in the font directory; any other style gives null.
        switch (fontFace.style) {
            case 0:
                if (fontName.contains("Default")) {
                    // weight is passed as the style argument of Typeface.create.
                    typeface = Typeface.create("Default", weight);
                } else if (fontName.contains("Monospace")) {
                    typeface = Typeface.create("monospace", weight);
                } else if (fontName.contains("Sans serif")) {
                    typeface = Typeface.create("sans-serif", weight);
                } else {
                    typeface = Typeface.create("serif", weight);
                }
                return typeface;
            case 1:
                // Not wrapped in a try, so a failure to create the asset typeface reaches the
                // caller of getTypeface.
                return Typeface.createFromAsset(context.getAssets(), fontName);
            case 2:
                File file = new File(StorageUtil.getFontDir(context), fontName);
                if (file.exists()) {
                    try {
                        typeface = Typeface.createFromFile(file);
                    } catch (Exception e) {
                    }
                    // a font file that cannot be loaded is removed
                    if (typeface == null && file.exists()) {
                        try {
                            file.delete();
                        } catch (Exception e) {
                        }
                    }
                }
                return typeface;
            default:
                return null;
        }
    }

    /**
     * Returns the face's assetPath for the name, or null when the name is unknown.
     */
    public static String getLabel(Context context, String fontName) {
        loadFontList(context);
        FontCatalog.FontFace fontFace = fontsByName.get(fontName);
        if (fontFace == null) {
            return null;
        }
        return fontFace.assetPath;
    }

    /**
     * The shared list itself is returned, so changes to it alter the catalogue until the next
     * rebuild.
     */
    public static List<FontCatalog.FontFace> getFontEntries(Context context) {
        loadFontList(context);
        return fontEntries;
    }

    public static void loadFontList(Context context) {
        String locale = LanguageStore.getLanguage(context);
        // Cache hit: same language as the last build and all three fields present.
        if (lastLocale != null && lastLocale.equals(locale) && fontConfig != null && fontsByName != null && fontEntries != null) {
            lastLocale = locale;
            return;
        }
        try {
            // An exception while opening, reading or parsing is swallowed and leaves the earlier
            // fields as they were.
            InputStream stream = context.getAssets().open("font/list.json");
            String json = StreamUtils.readSafely(stream);
            stream.close();
            if (json != null) {
                fontConfig = JsonUtils.fromJson(json, FontCatalog.FontGroup.class);
                if (fontConfig != null) {
                    fontsByName = new HashMap<>();
                    fontEntries = new ArrayList<>();
                    // For Korean, the secondary faces come first and no Default face is added; any
                    // other language gets a synthesized Default system face first. The primary
                    // faces follow in both cases.
                    if (LanguageStore.getLanguage(context).equals("ko")) {
                        if (fontConfig.secondary != null) {
                            for (FontCatalog.FontFace fontFace : fontConfig.secondary) {
                                fontsByName.put(fontFace.label, fontFace);
                                fontEntries.add(fontFace);
                            }
                        }
                    } else {
                        FontCatalog.FontFace defaultFace = new FontCatalog.FontFace();
                        defaultFace.label = "Default";
                        defaultFace.weight = 0;
                        defaultFace.style = 0;
                        defaultFace.assetPath = "Default";
                        fontsByName.put(defaultFace.label, defaultFace);
                        fontEntries.add(defaultFace);
                    }
                    if (fontConfig.primary != null) {
                        for (FontCatalog.FontFace fontFace : fontConfig.primary) {
                            fontsByName.put(fontFace.label, fontFace);
                            fontEntries.add(fontFace);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Stored even if loading failed; after that, a retry happens only while one of the three
        // fields is null.
        lastLocale = locale;
    }

    /**
     * Parses font/license.json into a list of FontEntry; returns null when the asset can't be
     * opened or parsed, or when readSafely gives null.
     */
    public static List<FontCatalog.FontEntry> loadLicenses(Context context) {
        List<FontCatalog.FontEntry> list = null;
        try {
            InputStream stream = context.getAssets().open("font/license.json");
            String json = StreamUtils.readSafely(stream);
            stream.close();
            if (json != null) {
                list = JsonUtils.fromJsonList(json, FontCatalog.FontEntry.class);
            }
        } catch (Exception e) {
        }
        return list;
    }
}
