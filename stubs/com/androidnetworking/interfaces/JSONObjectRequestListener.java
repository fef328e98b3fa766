// Stand-in for Fast Android Networking's (com.androidnetworking) JSONObjectRequestListener: gets the
// parsed JSON body, or the error, on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
