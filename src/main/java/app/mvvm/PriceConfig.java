/*
 * Process-wide holder for two price strings kept in static fields, so every reader of the
 * singleton sees the latest value set; both start with the same default.
 */
package app.mvvm;

import kotlin.jvm.internal.Intrinsics;

public final class PriceConfig {
    public static final PriceConfig instance = new PriceConfig();
    private static String primaryPrice = "2.99$";
    private static String secondaryPrice = "2.99$";

    private PriceConfig() {
    }

    public final String getPrimaryPrice() {
        return primaryPrice;
    }

    public final String getSecondaryPrice() {
        return secondaryPrice;
    }

    /**
     * The Kotlin null check rejects null before the field changes.
     */
    public final void setPrimaryPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        primaryPrice = price;
    }

    public final void setSecondaryPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        secondaryPrice = price;
    }
}
