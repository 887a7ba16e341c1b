// Stand-in for the Play Billing SKU details: only its type is used.
package com.android.billingclient.api;

public final class SkuDetails {
}
