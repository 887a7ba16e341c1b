// Stand-in for the Kotlin iterator-backed sequence: always hands out the one iterator it wraps.
package u7;

import java.util.Iterator;

public final class d_2<T> implements b_2<T>
{
	private final Iterator<T> iterator;

	public d_2(Iterator<T> iterator)
	{
		this.iterator = iterator;
	}

	@Override
	public Iterator<T> iterator()
	{
		return iterator;
	}
}
