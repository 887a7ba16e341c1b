/*
 * Turns a billing connection result into a product details query. When the result's a field is 0
 * it builds a one-item request for the inapp product unlock_tarot and runs it on the controller's
 * billing client with a ProductDetailsCallback; any other result does nothing. When the client's
 * x() is false, its v flag is false, or B returns no future, detailsCallback.b gets an empty list
 * instead of a query running.
 */
package info.syviren.tarot.purchases;

import b5.i_2;

import com.google.android.gms.internal.play_billing.q_2;

import java.util.ArrayList;
import java.util.HashSet;

import k6.d_2;

import o2.c_2;
import o2.f_2;
import o2.t_2;
import o2.u_2;

import products.ProductDetailsCallback;

public final class UnlockProductQuery implements c_2 {
    public final PurchaseController controller;

    public UnlockProductQuery(PurchaseController controller) {
        this.controller = controller;
    }

    // Once connected, queries the details of the unlock product.
    public final void a(com.android.billingclient.api.a_2 billingResult) {
        // Any result whose a is not 0 leaves the method with no query and no callback.
        if (billingResult.a == 0) {
            f_2.a_2 params = new f_2.a_2();
            f_2.b_2.a_2 product = new f_2.b_2.a_2();
            PurchaseController controller = this.controller;
            controller.getClass();
            product.a = "unlock_tarot";
            product.b = "inapp";
            d_2 productList = k6.c_2.n(new f_2.b_2(product));
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            } else {
                // Collects the types of all products except play_pass_subs; more than one distinct
                // type throws, and with the single inapp product the set size is 1.
                HashSet productTypes = new HashSet<>();
                k6.a_2 iterator = productList.listIterator(0);
                while (iterator.hasNext()) {
                    f_2.b_2 product2 = (f_2.b_2) iterator.next();
                    if (!"play_pass_subs".equals(product2.b)) {
                        productTypes.add(product2.b);
                    }
                }
                if (productTypes.size() <= 1) {
                    params.a = com.google.android.gms.internal.play_billing.f_2.q(productList);
                    f_2 queryParams = new f_2(params);
                    o2.b_2 billingClient = controller.billingClient;
                    ProductDetailsCallback detailsCallback = new ProductDetailsCallback(controller);
                    // Each early exit hands an empty list to detailsCallback.b, so the callback
                    // still receives a result when no query runs.
                    if (!billingClient.x()) {
                        billingClient.l.j(i_2.l(2, 7, com.android.billingclient.api.b_2.i));
                        ArrayList arrayList = new ArrayList<>();
                        detailsCallback.b(arrayList);
                        return;
                    }
                    if (!billingClient.v) {
                        q_2.e("BillingClient", "Querying product details is not supported.");
                        billingClient.l.j(i_2.l(20, 7, com.android.billingclient.api.b_2.n));
                        ArrayList arrayList2 = new ArrayList<>();
                        detailsCallback.b(arrayList2);
                        return;
                    }
                    // The query runs through billingClient.B with a 30000 ms limit, a u_2 built on
                    // the same callback, and billingClient.y() as the last argument.
                    if (billingClient.B(new t_2(billingClient, queryParams, detailsCallback, 0), 30000L, new u_2(billingClient, 0, detailsCallback), billingClient.y()) == null) {
                        // When B returns null, a g of 0 or 3 reports b_2.i and any other g reports
                        // b_2.g.
                        com.android.billingclient.api.a_2 errorResult = (billingClient.g == 0 || billingClient.g == 3)
                                ? com.android.billingclient.api.b_2.i
                                : com.android.billingclient.api.b_2.g;
                        billingClient.l.j(i_2.l(25, 7, errorResult));
                        detailsCallback.b(new ArrayList<>());
                    }
                } else {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
            }
        }
    }
}
