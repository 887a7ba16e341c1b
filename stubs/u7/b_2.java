// Stand-in for the Kotlin sequence: something that hands out an iterator.
package u7;

import java.util.Iterator;

public interface b_2<T>
{
	Iterator<T> iterator();
}
