// Stand-in for the consent SDK's form error: its message.
package j6;

public class e_2
{
	public final String a;

	public e_2(String a)
	{
		this.a = a;
	}
}
