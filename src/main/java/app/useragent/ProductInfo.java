/*
 * Immutable name and version pair. Neither value is checked, and both are returned exactly as
 * given.
 */
package app.useragent;

/**
 * A product name and version, one "name/version" entry of the user-agent string.
 */
public final class ProductInfo {
    private final String name;
    private final String version;

    /**
     * Private, so create() is the only way to make one.
     */
    private ProductInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static ProductInfo create(String name, String version) {
        return new ProductInfo(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
