// Stand-in for the ads SDK's context-bound listener.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zi0
{
	void o(Context context);
}
