/*
 * Holds the state a purchase screen shares: the PurchaseListener that receives result codes, plus
 * a billing client and product details that callers assign and read directly.
 */
package info.syviren.tarot.purchases;

import o2.b_2;
import o2.e_2;

public final class PurchaseController {
    public interface PurchaseListener {
        void onPurchaseResult(int responseCode);
    }

    public static final class SkuInfo {
        public final String sku;

        public SkuInfo(String type, String sku) {
            this.sku = sku;
        }
    }

    public PurchaseController(PurchaseListener listener) {
        this.listener = listener;
    }

    public final PurchaseListener listener;
    public b_2 billingClient;
    public e_2 productDetails;
}
