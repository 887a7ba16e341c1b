// Stand-in for the coroutines exception handler: told of an exception that no coroutine caught.
package w7;

public interface u_2
{
	// Handlers that only look on need not override this.
	default void a(i7.f_2 context, Throwable exception)
	{
	}
}
