// Stand-in for Google Play Billing's BillingClient (Billing 4 member names); the Play Store's billing
// service can't run here. The connection answers OK, the store lists a product for each id it is
// asked about, nothing is owned, and every purchase flow ends unpaid (USER_CANCELED), but for the
// product that a test's own call names in productBoughtByTest.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    /** Set by a test alone: the product id whose next purchase flow goes through. */
    public static String productBoughtByTest;

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK);
    private final PurchasesUpdatedListener purchasesListener;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Setup finishes inside startConnection in this version, unlike Play Billing, which reports it
     * later through the callback.
     */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(OK);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(OK, new ArrayList<Purchase>());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        listener.onSkuDetailsResponse(OK, details);
    }

    /**
     * The purchases listener runs before launchBillingFlow returns in this version, unlike Play
     * Billing, which first shows the purchase screen and reports the result afterwards.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails.getSku();
        if (sku.equals(productBoughtByTest)) {
            productBoughtByTest = null;
            List<Purchase> purchases = new ArrayList<>(Collections.singletonList(new Purchase(sku, "token-" + sku)));
            purchasesListener.onPurchasesUpdated(OK, purchases);
        } else {
            purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return OK;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(OK);
    }
}
