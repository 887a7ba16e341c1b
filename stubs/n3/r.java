// Stand-in for the ads SDK's service registry: the overlay launcher and the utilities.
package n3;

import p3.a_2;
import q3.p1_2;

public final class r
{
	public static final r A = new r();

	public final a_2 a = new a_2();
	public final p1_2 c = new p1_2();
}
