package unnamed;

/**
 * Stand-in for Firebase Instance ID's stored token (a push service, not rebuilt here): the token
 * and the app version it was made for.
 */
public final class StoredToken {

    public final String token;

    private final String appVersion;

    public StoredToken(String token, String appVersion) {
        this.token = token;
        this.appVersion = appVersion;
    }

    /** True when the token was made for another app version. */
    public boolean needsRefresh(String appVersion) {
        return !appVersion.equals(this.appVersion);
    }
}
