// Stand-in for the Kotlin failed result: the value a continuation resumes with when the work failed.
package g7;

public final class b_2
{
	public final Throwable a;

	public b_2(Throwable exception)
	{
		a = exception;
	}
}
