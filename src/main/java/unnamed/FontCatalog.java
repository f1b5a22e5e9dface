/*
 * Plain holders for font data: a group splitting faces into two lists, a font entry's name,
 * location and per-style URLs, and a face pairing a label with its loaded Typeface.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.List;

public final class FontCatalog {
	public static class FontGroup {

		List<FontFace> primary;
		List<FontFace> secondary;

    }
	public static class FontEntry {
        public String name;
        public String path;
        public String folder;
        public String urlRegular;
        public String urlBold;
        public String urlItalic;

    }
	public static final class FontFace {
		public String label;
		int style;
		public Typeface typeface;
		int weight;
        String assetPath;
        String fileName;
    }
}
