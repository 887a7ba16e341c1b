/*
 * Small static helpers: one logs the outcome of a purchase acknowledgement, one names an integer
 * state, and one supplies an iterator over a fixed single-element provider list, which
 * ProviderRegistry reads once in its static initializer.
 */
package app.core;

import android.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class BillingUtils {

    public static void logAcknowledgement(com.android.billingclient.api.a_2 billingResult) {
        int responseCode = billingResult.a;
        // Response code 0 counts as success; any other code is logged as an error with its value.
        if (responseCode == 0) {
            Log.d("XXX", "Purchase acknowledged successfully.");
        } else {
            Log.e("XXX", "Failed to acknowledge purchase. Response code: " + responseCode);
        }
    }

    public static String stateName(int state) {
        // Only 1, 2 and 3 have names; any other value returns the text "null", not a null
        // reference.
        return state == 1 ? "NONE" : state == 2 ? "ADDING" : state == 3 ? "REMOVING" : "null";
    }

    public static Iterator loadProviders() {
        try {
            List<w7.u_2> providers = Arrays.asList(new w7.u_2[]{new x7.b_2()});
            return providers.iterator();
        } catch (Throwable thrown) {
            throw new ServiceConfigurationError(thrown.getMessage(), thrown);
        }
    }

}
