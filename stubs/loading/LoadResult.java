// Stand-in for the consent SDK's form error: a message.
package loading;

public final class LoadResult
{
	public final String message;

	public LoadResult(String message)
	{
		this.message = message;
	}
}
