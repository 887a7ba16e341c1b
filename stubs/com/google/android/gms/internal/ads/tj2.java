// Stand-in for the media player's audio renderer, writing to its audio sink.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;

public final class tj2 extends te2
{
	public final qj2 d;

	public tj2(Context context, Handler handler, pf2 listener, qj2 d)
	{
		super(context, handler, listener);
		this.d = d;
	}
}
