// Stand-in for the Kotlin null-check intrinsics.
package p7;

public final class g
{
	public static void b(Object value)
	{
		if(value == null) throw new NullPointerException();
	}

	/**
	 * Unlike this message, Kotlin's also names the calling method.
	 */
	public static void e(Object value, String name)
	{
		if(value == null) throw new NullPointerException("Parameter " + name + " must not be null");
	}
}
