package products;

import info.syviren.tarot.purchases.PurchaseController;

import java.util.List;

import o2.e_2;

/**
 * Receives the product details of the unlock query.
 */
public final class ProductDetailsCallback {
    public final PurchaseController controller;

    public ProductDetailsCallback(PurchaseController controller) {
        this.controller = controller;
    }

    // The first details go to the controller. An empty list (failure or no such product) leaves
    // productDetails as it was.
    public final void b(List list) {
        if (!list.isEmpty()) {
            controller.productDetails = (e_2) list.get(0);
        }
    }
}
