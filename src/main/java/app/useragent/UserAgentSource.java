/*
 * One method that returns the user-agent string.
 */
package app.useragent;

/**
 * Supplies the user-agent string.
 */
public interface UserAgentSource {
    String getUserAgent();
}
