/*
 * Handles a purchase-update callback from the billing library. When the response code is 0 and a
 * list is present, it reads the first purchase's JSON, logs its order id and time, and moves the
 * purchases screen to the loading screen. It then asks the controller's billing client to
 * acknowledge the purchase token and logs any result that ends the attempt early. Any other
 * outcome passes just the response code to the controller's listener.
 */
package app.billing;

import app.billingclient.AcknowledgeParams;
import app.billingclient.BillingTask;
import app.billingclient.BillingTimeoutTask;
import o2.b_2;
import app.core.BillingUtils;
import b5.i_2;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.l2_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.play_billing.q_2;

import info.syviren.tarot.LoadingActivity;
import info.syviren.tarot.purchases.PurchaseController;
import info.syviren.tarot.purchases.PurchasesActivity;

import java.util.List;

import org.json.JSONObject;

import app.shared.Prefs;

public final class PurchaseUpdateListener {

    /**
     * Each callback casts this to PurchaseController, so any other type throws ClassCastException.
     */
    public final Object owner;

    public PurchaseUpdateListener(Object owner) {
        this.owner = owner;
    }

    public final void onPurchasesUpdated(com.android.billingclient.api.a_2 billingResult, List list) {
        PurchaseController controller = (PurchaseController) owner;

        // Field a of the billing result carries the response code tested below.
        final int responseCode = billingResult.a;

        PurchaseController.PurchaseListener listener = controller.listener;

        // 0 is the billing "OK" response code
        if (responseCode == 0 && list != null) {
            // Only the first purchase is handled, and an empty but non-null list throws
            // IndexOutOfBoundsException.
            Purchase purchase = (Purchase) list.get(0);
            JSONObject json = purchase.c;
            final long purchaseTime = json.optLong("purchaseTime");
            String receivedOrderId = json.optString("orderId");
            String orderId;
            // An absent or empty order id becomes null, so the log shows "null" rather than a
            // blank.
            if (TextUtils.isEmpty(receivedOrderId)) {
                orderId = null;
            } else {
                orderId = receivedOrderId;
            }

            // The controller's listener must be a PurchaseEventListener, or this cast throws.
            PurchasesActivity.PurchaseEventListener purchasesListener
                    = (PurchasesActivity.PurchaseEventListener) listener;

            Log.d("XXX", "Purchase succeeded!");
            Log.d("XXX", "Order id: " + orderId);
            Log.d("XXX", "Time: " + purchaseTime);
            PurchasesActivity activity = purchasesListener.activity;
            activity.runOnUiThread(new l2_2(1, purchasesListener));
            // The screen switch runs before the acknowledgement, and finishAffinity closes the
            // purchases activity's task after the loading screen starts.
            Prefs.setMuted(activity, true);
            activity.startActivity(new Intent(activity, LoadingActivity.class));
            activity.finishAffinity();

            BillingUtils billingUtils = new BillingUtils();
            // The "token" key wins, with "purchaseToken" as the fallback; if both are missing,
            // optString gives an empty string, which the isEmpty check below handles.
            String purchaseToken = json.optString("token", json.optString("purchaseToken"));

            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            AcknowledgeParams params = new AcknowledgeParams();
            params.purchaseToken = purchaseToken;

            // Acknowledge the purchase; any failure is logged and reported with its result.
            b_2 billingClient = controller.billingClient;
            qf0 logger;
            com.android.billingclient.api.a_2 result;
            int reason;
            // The checks run in order and the first failure picks the result and reason that get
            // logged.
            if (!billingClient.x()) {
                logger = billingClient.l;
                result = com.android.billingclient.api.b_2.i;
                reason = 2;
            } else if (TextUtils.isEmpty(params.purchaseToken)) {
                q_2.e("BillingClient", "Please provide a valid purchase token.");
                logger = billingClient.l;
                result = com.android.billingclient.api.b_2.f;
                reason = 26;
            } else if (!billingClient.acknowledgeSupported) {
                logger = billingClient.l;
                result = com.android.billingclient.api.b_2.b;
                reason = 27;
            } else {
                // The task gets a 30000 ms timeout, and a non-null return means it was scheduled,
                // so nothing is logged here.
                if (billingClient.B(new BillingTask(billingClient, params, billingUtils, 0), 30000L,
                        new BillingTimeoutTask(billingClient, 0, billingUtils), billingClient.y()) != null) {
                    return;
                }
                // When scheduling returns null, a field g of 0 or 3 selects result i and any other
                // value selects result g.
                result = billingClient.g != 0 && billingClient.g != 3
                        ? com.android.billingclient.api.b_2.g
                        : com.android.billingclient.api.b_2.i;
                logger = billingClient.l;
                reason = 25;
            }
            // Every branch that did not return reaches here, so its chosen result is recorded
            // twice.
            logger.j(i_2.l(reason, 3, result));
            BillingUtils.logAcknowledgement(result);
        } else {
            PurchasesActivity.PurchaseEventListener purchasesListener
                    = (PurchasesActivity.PurchaseEventListener) listener;
            purchasesListener.onPurchaseResult(responseCode);
        }
    }
}
