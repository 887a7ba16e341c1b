// Stand-in for the Kotlin empty coroutine context: it has no elements, so a fold gives the initial value.
package i7;

import java.util.function.BiFunction;

public final class g implements f_2
{
	public static final g g_2 = new g();

	private g()
	{
	}

	@Override
	public Object z(Object initial, BiFunction op)
	{
		return initial;
	}

	@Override
	public String toString()
	{
		return "EmptyCoroutineContext";
	}
}
