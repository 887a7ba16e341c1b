// Stand-in for the media player's default audio sink config.
package b3;

public final class DefaultConfig
{
	public final int a;

	public DefaultConfig(int a)
	{
		this.a = a;
	}
}
