// Stand-in for Fast Android Networking's (com.androidnetworking) ANRequest and its GET builder: the
// request runs on OkHttp's worker threads; the answer, parsed as a JSON object, or the error is
// handed to the listener on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {
    private final String url;

    private ANRequest(GetRequestBuilder builder) {
        this.url = builder.url;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).get().build();
        AndroidNetworking.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final ANError error = new ANError(e);
                main.post(() -> listener.onError(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final Object result = read(response);
                main.post(() -> {
                    if (result instanceof JSONObject) {
                        listener.onResponse((JSONObject) result);
                    } else {
                        listener.onError((ANError) result);
                    }
                });
            }
        });
    }

    /** The parsed body of a successful answer, or the ANError for any other outcome. */
    private static Object read(Response response) {
        try (ResponseBody body = response.body()) {
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                // An error status gives an ANError whose message holds the code and body, whereas
                // the library keeps them in the error's code and body fields.
                return new ANError("HTTP " + response.code() + (text.isEmpty() ? "" : ": " + text));
            }
            return new JSONObject(text);
        } catch (IOException | JSONException e) {
            return new ANError(e);
        }
    }

    public static class GetRequestBuilder {
        private final String url;
        private Priority priority = Priority.HIGH;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
