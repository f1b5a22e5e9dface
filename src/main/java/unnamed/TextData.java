/*
 * Adds the text string to TextAttr's styling; toString prints the text block followed by the
 * inherited attribute block.
 */
package unnamed;

public class TextData extends TextAttr {

    protected String text = "";

    public final String getText() {
        return text;
    }
    public final void setText(final String text) {
        this.text = text;
    }

	@Override
	public String toString() {
		return "TextData{" +
				"text='" + text + '\'' +
				'}'+ super.toString();
	}
}
