// Stand-in for the coroutines default delay, used when a dispatcher cannot time delays itself.
package w7;

public final class a0_2 implements d0
{
	public static final a0_2 a = new a0_2();

	private a0_2()
	{
	}
}
