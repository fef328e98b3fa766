// Stand-in for Fast Android Networking's (com.androidnetworking) AndroidNetworking entry point: sets
// up one OkHttp client, keeps the parser factory (JSON requests don't use it), and starts GET request builders.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.Parser;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {
    private static OkHttpClient client;
    private static Parser.Factory parserFactory;

    private AndroidNetworking() {
    }

    /**
     * The context is ignored here; the library uses it to build a client with a disk cache.
     */
    public static synchronized void initialize(Context context) {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    public static void setParserFactory(Parser.Factory factory) {
        parserFactory = factory;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    /** The client requests run on; made on first use when initialize was not called. */
    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
