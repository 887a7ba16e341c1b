// Stand-in for the coroutines thread-local event loop: each thread gets its own, made on first use.
package w7;

public final class e1_2
{
	private static final ThreadLocal<j0_2> LOOPS = ThreadLocal.withInitial(j0_2::new);

	public static j0_2 a()
	{
		return LOOPS.get();
	}
}
