/*
 * Date overlay text settings, adding a style code and an int visibility flag.
 */
package unnamed;

public class DateData extends TextData {

    public int style = 0;
    public int visible = 0;

	public String toString() {
		return "DateData{" +
				"visible=" + (visible) +
				", style=" + style +
				'}' + super.toString();
	}
}
