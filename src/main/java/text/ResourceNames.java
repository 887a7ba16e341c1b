package text;

public final class ResourceNames
{
	public static String concat(String first, String second)
	{
		return first + second;
	}
}
