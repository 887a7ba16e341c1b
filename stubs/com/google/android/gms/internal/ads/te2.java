// Stand-in for the media player's renderer: a context, a handler and an event listener.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;

public class te2
{
	public final Context a;
	public final Handler b;
	public final pf2 c;

	public te2(Context a, Handler b, pf2 c)
	{
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
