// Stand-in for the ads SDK's default option.
package t4;

public final class OptionDefaults
{
	public static final Option defaultOption = new Option();
}
