// Stand-in for the coroutines event loop of a thread: a use count and the continuations deferred during an inline resume.
package w7;

public class j0_2
{
	// One unit per plain use, 1 << 32 per inline (unconfined) one.
	public long i;
	public h7.b_2<Runnable> k;

	public final void I(boolean unconfined)
	{
		i += unconfined ? 1L << 32 : 1;
	}

	public final void H()
	{
		i -= 1L << 32;
	}

	// Runs one deferred continuation; false when none is waiting.
	public final boolean J()
	{
		Runnable task = k == null ? null : k.pollFirst();
		if(task == null) return false;
		task.run();
		return true;
	}
}
