// Stand-in for the Play Billing client's logger: writes its entries to the log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class qf0 {
    public final void j(String failure) {
        Log.w("BillingLogger", failure);
    }

    public final void k(String success) {
        Log.d("BillingLogger", success);
    }
}
