/*
 * Builds one vb constant at class load, passing "E" to L0.
 */
package com.google.android.gms.internal.ads;

public final class ll1
{
    public static final vb a;

    static {
        u72 builder = vb.X();
        builder.g();
        vb.L0((vb) builder.h, "E");
        a = (vb) builder.e();
    }
}
