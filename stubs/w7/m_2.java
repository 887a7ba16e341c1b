// Stand-in for the coroutines completed-with-cancellation state: a result and what to run if it is cancelled.
package w7;

public final class m_2
{
	public final Object a;
	public final CancelHandler b;

	public m_2(Object result, CancelHandler onCancellation)
	{
		a = result;
		b = onCancellation;
	}

	public interface CancelHandler
	{
		void c(Throwable cause);
	}
}
