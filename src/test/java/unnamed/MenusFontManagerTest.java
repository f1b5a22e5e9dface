/*
 * Checks FontManager's catalog from font/list.json and the typefaces it resolves. getFontEntries
 * gives the labels in order, getLabel maps a name to its label or null, and isDownloaded reports
 * whether a face's file is available. getTypeface returns a system style, an asset font or a
 * font-folder file, or null. All of these share the static FontManager.fontsByName cache, so each
 * test nulls it first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The font list of the font menus (font/list.json) and the typeface each kind of font gives. */
@RunWith(RobolectricTestRunner.class)
public class MenusFontManagerTest {
    private static final String DOWNLOADABLE = "DejaVuSans-ExtraLight.ttf";
    /**
     * Every locale lists these after its leading entries: two system styles, Monospace, two asset
     * paths under font/, and one font that exists only once it is downloaded into the font folder.
     */
    private static final List<String> PRIMARY = Arrays.asList("Sans serif Bold", "Serif Italic",
            "Monospace", "font/DejaVuSerifCondensed.ttf", "font/DejaVuSansMono-Oblique.ttf", DOWNLOADABLE);

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void rebuildTheList() {
        // The list and its loaded typefaces live for the JVM; an emptied map makes the next call
        // read font/list.json again.
        FontManager.fontsByName = null;
    }

    /**
     * Labels are collected in order, so comparing lists also checks the order.
     */
    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (FontCatalog.FontFace face : FontManager.getFontEntries(context)) labels.add(face.label);
        return labels;
    }

    /**
     * English gets only "Default" ahead of PRIMARY, and getLabel returns null for "Sans serif".
     * Under Korean, "Sans serif" comes second and getLabel resolves it. The cache is not reset
     * between the two halves, so the change comes from the locale alone.
     */
    @Test
    public void koreanListsTheSecondaryFontsWhereOtherLanguagesGetOneDefault() {
        List<String> english = new ArrayList<>(Arrays.asList("Default"));
        english.addAll(PRIMARY);
        assertEquals(english, labels());
        assertNull(FontManager.getLabel(context, "Sans serif"));

        RuntimeEnvironment.setQualifiers("ko");
        List<String> korean = new ArrayList<>(Arrays.asList("Default", "Sans serif"));
        korean.addAll(PRIMARY);
        assertEquals(korean, labels());
        assertEquals("Sans serif", FontManager.getLabel(context, "Sans serif"));
    }

    @Test
    public void typefacesComeFromTheSystemTheAssetsOrTheFontFolder() throws Exception {
        // A system style name keeps its style, here BOLD; an asset path yields a typeface; an
        // unknown name gives null rather than a fallback.
        assertEquals(Typeface.BOLD, FontManager.getTypeface(context, "Sans serif Bold").getStyle());
        assertNotNull(FontManager.getTypeface(context, "font/DejaVuSerifCondensed.ttf"));
        assertNull(FontManager.getTypeface(context, "no such font"));

        // The map is read directly, relying on the getTypeface calls above to have filled the
        // cache.
        FontCatalog.FontFace downloadable = FontManager.fontsByName.get(DOWNLOADABLE);
        assertTrue(FontManager.isDownloaded(context, FontManager.fontsByName.get("font/DejaVuSerifCondensed.ttf")));
        assertFalse(FontManager.isDownloaded(context, downloadable));
        assertNull(FontManager.getTypeface(context, DOWNLOADABLE));

        // Copying the file into getFontDir is enough; without any cache reset, isDownloaded and
        // getTypeface both see it afterwards.
        Files.copy(new File("/usr/share/fonts/truetype/dejavu", DOWNLOADABLE).toPath(),
                new File(StorageUtil.getFontDir(context), DOWNLOADABLE).toPath());
        assertTrue(FontManager.isDownloaded(context, downloadable));
        assertNotNull(FontManager.getTypeface(context, DOWNLOADABLE));
    }
}
