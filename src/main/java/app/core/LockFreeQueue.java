/*
 * Multi-producer queue made of a chain of n_2 segments, with _cur pointing at the segment in use.
 * Adding and removing act on the current segment. When it reports that it can't serve the call,
 * _cur moves by compare-and-set to the segment from c(), and the call retries there. close repeats
 * that advance until the segment's b() succeeds.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    private volatile Object _cur = new n_2<>(8, false);
    public static final AtomicReferenceFieldUpdater CUR_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    public final E removeFirstOrNull() {
        while (true) {
            AtomicReferenceFieldUpdater updater = CUR_UPDATER;
            n_2 current = (n_2) updater.get(this);
            Object element = current.d();
            // n_2.g is the marker for no element in this segment, which leads to advancing instead
            // of returning it.
            if (element != n_2.g) {
                return (E) element;
            }
            n_2 next = current.c();
            // Stops when this thread's swap succeeds or another thread has already moved _cur;
            // either way the outer loop retries on the new segment.
            while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {}
        }
    }

    public final boolean addLast(E element) {
        while (true) {
            AtomicReferenceFieldUpdater updater = CUR_UPDATER;
            n_2 current = (n_2) updater.get(this);
            int result = current.a(element);
            if (result == 0) {
                return true;
            }
            // Result 2 rejects the element; result 1 retries on the next segment
            if (result != 1) {
                if (result != 2) {
                    // Any result other than 0, 1 or 2 retries the same segment.
                    continue;
                }
                return false;
            }
            n_2 next = current.c();
            while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {}
        }
    }

    public final int size() {
        n_2 current = (n_2) CUR_UPDATER.get(this);
        long state = n_2.f.get(current);
        // Subtracts the field at bits 0..29 from the field at bits 30..59 and keeps 30 bits, so
        // wraparound still counts right: 12 - 5 gives 7, and 2 - 0x3fffffff masks to 3.
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) ((0x3fffffffL & state) >> 0);
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater updater = CUR_UPDATER;
            n_2 current = (n_2) updater.get(this);
            // Loops until some segment's b() returns true, advancing _cur past each one that
            // doesn't.
            if (current.b()) {
                return;
            }
            n_2 next = current.c();
            while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {}
        }
    }
}
