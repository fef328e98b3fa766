package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

import app.mvvm.PriceConfig;

/**
 * Sells the app's products through Google Play Billing. A completed purchase sets the flag its
 * product buys: "remove_ads" makes the app ads-free, "get_premium" and the subscription make it
 * premium and ads-free. Once the billing service connects, the premium offer shows the
 * subscription's prices. Until then every purchase stays unpaid and no flag changes.
 */
public class SessionManager implements PurchasesUpdatedListener {
    private static final String TAG = "SessionManager";
    public static final String PRODUCT_REMOVE_ADS = "remove_ads";
    public static final String PRODUCT_PREMIUM = "get_premium";
    public static final String SUBSCRIPTION_PREMIUM = "premium_weekly";

    private final AppConfig appConfig;
    private final BillingClient billingClient;

    public SessionManager(Context context) {
        this.appConfig = new AppConfig(context);
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    restorePurchases(BillingClient.ProductType.INAPP);
                    restorePurchases(BillingClient.ProductType.SUBS);
                    loadSubscriptionPrices();
                } else {
                    Log.w(TAG, "Billing unavailable: " + billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.w(TAG, "Billing service disconnected");
            }
        });
    }

    /**
     * Buys a one-time product: "remove_ads" or "get_premium".
     */
    public void launchPurchaseFlow(Activity activity, String productId) {
        launchBilling(activity, productId, BillingClient.ProductType.INAPP);
    }

    public void purchaseSubscription(Activity activity) {
        launchBilling(activity, SUBSCRIPTION_PREMIUM, BillingClient.ProductType.SUBS);
    }

    private void launchBilling(Activity activity, String productId, String productType) {
        if (!billingClient.isReady()) {
            Log.w(TAG, "Billing not connected: " + productId + " stays unpaid");
            return;
        }
        billingClient.queryProductDetailsAsync(productQuery(productId, productType), (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
                Log.w(TAG, "Product not offered: " + productId);
                return;
            }
            ProductDetails productDetails = productDetailsList.get(0);
            BillingFlowParams.ProductDetailsParams.Builder item = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails);
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                item.setOfferToken(offers.get(0).getOfferToken());
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(item.build()))
                    .build();
            activity.runOnUiThread(() -> billingClient.launchBillingFlow(activity, flowParams));
        });
    }

    private static QueryProductDetailsParams productQuery(String productId, String productType) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build();
        return QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product))
                .build();
    }

    /**
     * Sets the premium offer's two prices from the subscription's first offer: its discounted
     * pricing phase, then its full-price one.
     */
    private void loadSubscriptionPrices() {
        billingClient.queryProductDetailsAsync(productQuery(SUBSCRIPTION_PREMIUM, BillingClient.ProductType.SUBS), (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
                return;
            }
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetailsList.get(0).getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty()) {
                return;
            }
            List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
            PriceConfig.instance.setPrimaryPrice(phases.get(0).getFormattedPrice());
            PriceConfig.instance.setSecondaryPrice(phases.get(phases.size() - 1).getFormattedPrice());
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.i(TAG, "Purchase not completed: " + billingResult.getResponseCode());
            return;
        }
        for (Purchase purchase : purchases) {
            handlePurchase(purchase);
        }
    }

    private void restorePurchases(String productType) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(productType).build();
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        });
    }

    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        for (String product : purchase.getProducts()) {
            if (PRODUCT_REMOVE_ADS.equals(product)) {
                appConfig.putBoolean(AppConfig.Key.IS_APP_ADS_FREE, true);
            } else if (PRODUCT_PREMIUM.equals(product) || SUBSCRIPTION_PREMIUM.equals(product)) {
                appConfig.putBoolean(AppConfig.Key.IS_APP_PREMIUM, true);
                appConfig.putBoolean(AppConfig.Key.IS_APP_ADS_FREE, true);
            }
        }
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(params, result -> Log.i(TAG, "Purchase acknowledged: " + result.getResponseCode()));
        }
    }
}
