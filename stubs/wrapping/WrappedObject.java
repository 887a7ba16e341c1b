// Stand-in for the services library's object wrapper: holds one object.
package wrapping;

public final class WrappedObject
{
	public final Object value;

	public WrappedObject(Object value)
	{
		this.value = value;
	}
}
