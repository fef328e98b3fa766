// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (not served here): an ad
// request with nothing set.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
