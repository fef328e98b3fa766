// Stand-in for Fast Android Networking's (com.androidnetworking) ANError: why a request failed (the
// connection or parse failure, or the HTTP status and body the server answered with).
package com.androidnetworking.error;

/**
 * Unlike the library's ANError, this one has no error code, body or detail accessors.
 */
public class ANError extends Exception {

    public ANError(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    public ANError(String message) {
        super(message);
    }
}
