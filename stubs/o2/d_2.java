// Stand-in for the Play Billing purchase-flow parameters.
package o2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class d_2 {
    // Whether the first product names a package.
    public boolean a;
    // Account and profile ids.
    public String b;
    public String c;
    public b_2 d;
    // The products to buy (a_2 items).
    public com.google.android.gms.internal.play_billing.f_2 e;
    public ArrayList<SkuDetails> f;
    // Whether the offer is personalized.
    public boolean g;

    // One product to buy with its offer token.
    public static final class a_2 {
        public final e_2 a;
        public final String b;

        public a_2(a_3 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class a_3 {
            public e_2 a;
            public String b;
        }
    }

    // Subscription update parameters: old purchase token, original external transaction id and two modes.
    public static final class b_2 {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
