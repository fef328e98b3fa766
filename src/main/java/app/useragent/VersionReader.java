package app.useragent;

import kotlin.KotlinVersion;

/**
 * Provides a runtime version string.
 */
public abstract class VersionReader {

    /**
     * Returns the version string, or null if the version class is unavailable.
     */
    public static String getVersionString() {
        try {
            // Only NoClassDefFoundError is caught; any other failure propagates to the caller.
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
