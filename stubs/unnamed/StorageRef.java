package unnamed;

/**
 * Replacement for a Firebase Storage reference: a path under a storage URL. Two references to the
 * same location are equal, so that TaskRegistry finds the running download of a file.
 */
public final class StorageRef {
    private final String root;
    private final String path;

    StorageRef(String root, String path) {
        this.root = root.endsWith("/") ? root.substring(0, root.length() - 1) : root;
        this.path = path;
    }

    public StorageRef child(String childPath) {
        String child = childPath.replaceAll("^/+|/+$", "");
        return new StorageRef(root, path.isEmpty() ? child : path + "/" + child);
    }

    /** The address the file is downloaded from: {@code <storage URL>/<path>}. */
    String getUrl() {
        return path.isEmpty() ? root : root + "/" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageRef && getUrl().equals(((StorageRef) o).getUrl());
    }

    @Override
    public int hashCode() {
        return getUrl().hashCode();
    }

    @Override
    public String toString() {
        return getUrl();
    }
}
