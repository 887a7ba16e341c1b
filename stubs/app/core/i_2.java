// Stand-in for the coroutines dispatched-continuation constants: the marker for "no state held".
package app.core;

public final class i_2
{
	public static final Object g_2 = new Object();
}
