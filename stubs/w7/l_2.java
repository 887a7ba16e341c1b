// Stand-in for the coroutines completed-exceptionally state: the cause a task resumes its continuation with.
package w7;

public class l_2
{
	public final Throwable a;
	public volatile boolean b;

	public l_2(Throwable cause, boolean handled)
	{
		a = cause;
		b = handled;
	}
}
