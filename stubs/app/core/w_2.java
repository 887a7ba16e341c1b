// Stand-in for the coroutines thread-context helpers; no context element here carries thread state, so nothing is installed.
package app.core;

public final class w_2
{
	public static Object b(i7.f_2 context, Object countOrElement)
	{
		return countOrElement;
	}

	public static void a(i7.f_2 context, Object oldState)
	{
	}
}
