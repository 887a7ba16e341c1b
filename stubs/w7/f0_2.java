// Stand-in for the coroutines dispatched task: a runnable that resumes its continuation with the state it holds.
package w7;

import java.util.concurrent.CancellationException;

import app.core.DispatchedContinuation;
import app.core.w_2;

public abstract class f0_2<T> implements Runnable
{
	public int i;

	public f0_2(int resumeMode)
	{
		i = resumeMode;
	}

	public abstract void a(Object state, CancellationException cause);

	public abstract i7.d_2<T> b();

	public abstract Object h();

	// A failure inside the resume machinery itself is reported, not thrown at the dispatcher.
	public final void g(Throwable exception, Throwable finallyException)
	{
		Throwable cause = exception != null ? exception : finallyException;
		v_2.a(b().getContext(), new IllegalStateException("Fatal exception in coroutines machinery for " + this, cause));
	}

	@Override
	public final void run()
	{
		DispatchedContinuation<T> delegate = (DispatchedContinuation<T>) b();
		i7.d_2<T> continuation = delegate.continuation;
		i7.f_2 context = continuation.getContext();
		Object previous = w_2.b(context, delegate.countOrElement);
		try
		{
			Object state = h();
			if(state instanceof l_2) state = new g7.b_2(((l_2) state).a);
			else if(state instanceof m_2) state = ((m_2) state).a;
			continuation.e(state);
		}
		catch(Throwable t)
		{
			g(t, null);
		}
		finally
		{
			w_2.a(context, previous);
		}
	}
}
