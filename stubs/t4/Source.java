// Stand-in for the ads SDK's value source.
package t4;

public class Source
{
	public final Object value;

	public Source(Object value)
	{
		this.value = value;
	}
}
