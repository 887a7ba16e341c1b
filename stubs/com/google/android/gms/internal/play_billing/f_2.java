// Stand-in for the Play Billing immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class f_2<E> extends AbstractList<E> {
    private final Object[] items;

    private f_2(Object[] items) {
        this.items = items;
    }

    // A fixed copy of the collection.
    public static <E> f_2<E> q(Collection<? extends E> items) {
        return new f_2<>(items.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
