// Stand-in for the protobuf message builder: holds the message it builds.
package com.google.android.gms.internal.ads;

public class u72
{
	public final Object h;

	public u72(Object h)
	{
		this.h = h;
	}

	public final void g()
	{
	}

	public final Object e()
	{
		return h;
	}
}
