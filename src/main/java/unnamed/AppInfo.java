/*
 * Plain data record describing one listed app: name, description, icon URL and package name.
 */
package unnamed;

public final class AppInfo {
    public String appName;
    public String description;
    public String iconUrl;
    public String packageName;
}
