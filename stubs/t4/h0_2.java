// Stand-in for the holder of that shared instance.
package t4;

public final class h0_2
{
	public static final g0_2 b = new g0_2();
}
