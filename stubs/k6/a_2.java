// Stand-in for the Play Billing immutable list's iterator.
package k6;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Forward only, unlike the library's list iterator, which also steps back.
 */
public final class a_2<E> implements Iterator<E> {
    private final Object[] items;
    private int next;

    a_2(Object[] items, int index) {
        this.items = items;
        next = index;
    }

    @Override
    public boolean hasNext() {
        return next < items.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E next() {
        if (!hasNext())
            throw new NoSuchElementException();
        return (E) items[next++];
    }
}
