/*
 * Mutable holder pairing a name string with its value string.
 */
package unnamed;

/**
 * 保存名称和对应的值
 */
public final class NamePair {
    public String mName;
    public String value;

    public NamePair(String name, String value) {
        this.mName = name;
        this.value = value;
    }
}
