// Stand-in for the ads SDK's wrapper around a source value.
package t1;

public final class SourceWrapper
{
	public final Object value;

	public SourceWrapper(Object value)
	{
		this.value = value;
	}
}
