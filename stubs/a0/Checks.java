// Stand-in for the support library's precondition checks.
package a0;

public final class Checks
{
	public static Object checkNotNull(Object value)
	{
		if (value == null)
			throw new NullPointerException();
		return value;
	}
}
