// Stand-in for the dependency library's precondition checks.
package a0;

public final class i_2
{
	public static Object i(Object value)
	{
		if (value == null)
			throw new NullPointerException();
		return value;
	}
}
