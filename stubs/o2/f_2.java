// Stand-in for the Play Billing product-details query parameters.
package o2;

public final class f_2 {
    public final com.google.android.gms.internal.play_billing.f_2 a;

    public f_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        // The products to query (b_2 items).
        public com.google.android.gms.internal.play_billing.f_2 a;
    }

    // One product: id and type.
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
