// Stand-in for the Play Billing class of this name, kept to the members this app calls.
// It holds the purchase token to acknowledge.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    private final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            // Accepts an unset token; Play Billing's build throws IllegalArgumentException when no
            // purchase token was set.
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
