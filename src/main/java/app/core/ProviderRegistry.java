package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class ProviderRegistry {

    public static final Collection<w7.u_2> services;

    static {
        // Built once during class initialization; an exception here surfaces as
        // ExceptionInInitializerError and leaves the class unusable.
        Iterator iterator = BillingUtils.loadProviders();
        p7.g.e(iterator, "<this>");
        u7.d_2 sequence = new u7.d_2(iterator);
        u7.b_2 candidate = sequence;
        // Wrap the sequence in a u7.a_2 unless it already is one
        services = (Collection) u7.c_2.v(!(candidate instanceof u7.a_2) ? new u7.a_2<>(sequence) : candidate);
    }

}
