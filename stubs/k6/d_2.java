// Stand-in for the Play Billing immutable list: a fixed array read through a_2.
package k6;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class d_2<E> extends AbstractCollection<E> {
    final Object[] items;

    d_2(Object[] items) {
        this.items = items;
    }

    public a_2<E> listIterator(int index) {
        return new a_2<>(items, index);
    }

    @Override
    public Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public int size() {
        return items.length;
    }
}
