// Stand-in for the coroutines thread-context counter; no context element here carries thread state, so the count stays.
package app.core;

import java.util.function.BiFunction;

public final class w_2$a implements BiFunction<Object, Object, Object>
{
	public static final w_2$a h = new w_2$a();

	@Override
	public Object apply(Object count, Object element)
	{
		return count;
	}
}
