// Stand-in for Google Mobile Ads' com.google.android.gms.ads.initialization.InitializationStatus
// (not served here): the outcome of starting the SDK, with no ad networks in it.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
