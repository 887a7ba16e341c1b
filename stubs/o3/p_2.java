// Stand-in for the ads SDK's client singletons: the utilities and the client API.
package o3;

import q3.p1_2;

public final class p_2
{
	public static final p_2 f = new p_2();

	public final p1_2 a = new p1_2();
	public final n_2 b = new n_2();
}
