// Stand-in for the ads SDK's option holder.
package t4;

public final class OptionHolder
{
	public final Option option;

	public OptionHolder(Option option)
	{
		this.option = option;
	}
}
