package unnamed;

/**
 * Replacement for Firebase Storage as ItemFont uses it: hands out references under a storage URL.
 * The URL is StorageUtil.firebaseStorageUrl, an http(s) address of the folder that holds the files
 * (for example the local server, LocalServer).
 */
public final class CloudStorage {
    private static final CloudStorage instance = new CloudStorage();

    public static CloudStorage getInstance() {
        return instance;
    }

    public StorageRef getReferenceFromUrl(String url) {
        return new StorageRef(url, "");
    }
}
