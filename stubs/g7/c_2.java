// Stand-in for the Kotlin result helpers: the exception of a failed result, or null.
package g7;

public final class c_2
{
	public static Throwable a(Object result)
	{
		return result instanceof b_2 ? ((b_2) result).a : null;
	}
}
