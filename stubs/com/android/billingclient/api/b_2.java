// Stand-in for the Play Billing table of fixed results.
package com.android.billingclient.api;

public final class b_2 {
    public static final a_2 b = a(-2, "Acknowledging purchases is not supported.");
    public static final a_2 c = a(3, "Billing service unavailable on device.");
    public static final a_2 d = a(5, "Client is already connecting.");
    public static final a_2 e = a(-2, "Extra params for buy intent are not supported.");
    public static final a_2 f = a(5, "Invalid purchase token.");
    public static final a_2 g = a(6, "Request could not be scheduled.");
    public static final a_2 h = a(0, "");
    public static final a_2 i = a(-1, "Service disconnected.");
    public static final a_2 j = a(-3, "Timeout communicating with service.");
    public static final a_2 k = a(-2, "Subscriptions are not supported.");
    public static final a_2 l = a(-2, "Multi-item purchases are not supported.");
    public static final a_2 m = a(-2, "Offer tokens are not supported.");
    public static final a_2 n = a(-2, "Product details are not supported.");
    public static final a_2 p = a(5, "No purchases updated listener.");

    public static a_2 a(int code, String message) {
        return new a_2(code, message);
    }
}
