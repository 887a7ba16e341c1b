// Stand-in for the coroutines default scheduler: runs each dispatched block on a shared pool of daemon threads.
package b8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m_2 extends w7.t_2
{
	private static final ExecutorService POOL = Executors.newCachedThreadPool(block ->
	{
		Thread thread = new Thread(block, "DefaultDispatcher-worker");
		thread.setDaemon(true);
		return thread;
	});

	@Override
	public void F(i7.f_2 context, Runnable block)
	{
		POOL.execute(block);
	}
}
