// Stand-in for the Kotlin once-only sequence: the wrapped sequence can be iterated a single time.
package u7;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2<T> implements b_2<T>
{
	private final AtomicReference<b_2<T>> sequence;

	public a_2(b_2<T> sequence)
	{
		this.sequence = new AtomicReference<>(sequence);
	}

	@Override
	public Iterator<T> iterator()
	{
		b_2<T> s = sequence.getAndSet(null);
		if(s == null) throw new IllegalStateException("This sequence can be consumed only once.");
		return s.iterator();
	}
}
