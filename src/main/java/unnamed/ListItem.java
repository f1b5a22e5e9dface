/*
 * Simple record pairing a name and a value with an integer id and kind, all set by the
 * constructor.
 */
package unnamed;

public final class ListItem {
    public int id;
    public int kind;
    public String name;
    public String value;

    public ListItem(String name, String value, int id, int kind) {
        this.name = name;
        this.value = value;
        this.id = id;
        this.kind = kind;
    }
}
