// Stand-in for the coroutines queue segment: a locked ring that freezes when full; its next segment takes over with twice the room.
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class n_2<E>
{
	// Returned by d() from a frozen segment: take the next one.
	public static final Object g = new Object();
	public static final AtomicLongFieldUpdater<n_2> f = AtomicLongFieldUpdater.newUpdater(n_2.class, "_state");
	private static final int MASK = 0x3fffffff;

	// Head index (bits 0..29), tail index (bits 30..59), frozen (bit 60), closed (bit 61).
	private volatile long _state;
	private final Object[] items;
	private int head;
	private int tail;
	private boolean frozen;
	private boolean closed;
	private n_2<E> next;

	// One lock serves one consumer or many alike.
	public n_2(int capacity, boolean singleConsumer)
	{
		items = new Object[capacity];
	}

	private void publish()
	{
		_state = (frozen ? 1L << 60 : 0) | (closed ? 1L << 61 : 0) | (long) tail << 30 | head;
	}

	// 0: added; 1: frozen, add to the next segment; 2: closed, rejected.
	public synchronized int a(E element)
	{
		if(closed) return 2;
		if(frozen) return 1;
		if(((tail - head) & MASK) == items.length)
		{
			frozen = true;
			publish();
			return 1;
		}
		items[tail & (items.length - 1)] = element;
		tail = (tail + 1) & MASK;
		publish();
		return 0;
	}

	// Closes the segment; false when it is frozen, so the next segment must be closed instead.
	public synchronized boolean b()
	{
		if(frozen) return false;
		closed = true;
		publish();
		return true;
	}

	// Freezes this segment and returns the one that holds its elements from now on.
	public synchronized n_2<E> c()
	{
		if(next == null)
		{
			frozen = true;
			publish();
			n_2<E> copy = new n_2<>(items.length * 2, false);
			for(int i = head; i != tail; i = (i + 1) & MASK) copy.items[copy.tail++] = items[i & (items.length - 1)];
			copy.publish();
			next = copy;
		}
		return next;
	}

	// The first element, null when empty, g when frozen.
	public synchronized Object d()
	{
		if(frozen) return g;
		if(head == tail) return null;
		int index = head & (items.length - 1);
		Object element = items[index];
		items[index] = null;
		head = (head + 1) & MASK;
		publish();
		return element;
	}
}
