// Stand-in for the services library's wrapper helper.
package wrapping;

public final class WrappedObjects
{
	public static Object unwrap(WrappedObject wrapped)
	{
		return wrapped.value;
	}
}
