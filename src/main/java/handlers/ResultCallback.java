/*
 * Acknowledge callback that writes one debug log line with the purchase's product ids and the
 * billing response code, whatever that code is.
 */
package handlers;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/** Kind 19: logs how acknowledging the purchase ended. */
public final class ResultCallback implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final int kind;

    public ResultCallback(Purchase purchase, int kind) {
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // getProducts is a list, so it prints in brackets, one id after another.
        Log.d("BillingManagerV5", "acknowledgePurchase " + purchase.getProducts() + ": " + billingResult.getResponseCode());
    }
}
