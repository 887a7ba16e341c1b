// Stand-in for the media player's video renderer.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;

public final class eq2 extends te2
{
	public eq2(Context context, Handler handler, pf2 listener)
	{
		super(context, handler, listener);
	}
}
