// Stand-in for the services library's null-safe equality.
package common;

public final class ObjectEquality
{
	public static boolean areEqual(Object a, Object b)
	{
		return a == null ? b == null : a.equals(b);
	}
}
