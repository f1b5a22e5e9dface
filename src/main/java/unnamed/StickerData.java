/*
 * Sticker text settings; visible starts at 1 here, while SignData and DateData start at 0.
 */
package unnamed;

public class StickerData extends TextData {

    public int visible = 1;
    private int style = 0;

    @Override
    public String toString() {
        return "StickerData{" +
				"visible=" + visible +
                ", style=" + style +
                '}' + super.toString();
    }
}
