// Stand-in for the coroutines exception reporting: the registered handlers, then the thread's uncaught-exception handler.
package w7;

public final class v_2
{
	public static void a(i7.f_2 context, Throwable exception)
	{
		for(u_2 handler : app.core.ProviderRegistry.services) handler.a(context, exception);
		Thread thread = Thread.currentThread();
		thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
	}
}
