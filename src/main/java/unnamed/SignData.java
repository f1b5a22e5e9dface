/*
 * Signature text settings, adding an int visibility flag to TextData.
 */
package unnamed;

public class SignData extends TextData {

    public int visible = 0;

	public String toString() {
		return "SignData{" +
				"visible=" + (visible) +
				'}' + super.toString();
	}
}
