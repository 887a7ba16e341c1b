// Stand-in for the coroutines debug strings: class name and identity hash of an object.
package w7;

public final class y_2
{
	public static String c(Object value)
	{
		return value.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(value));
	}
}
