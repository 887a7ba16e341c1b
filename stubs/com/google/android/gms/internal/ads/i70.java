// Stand-in for the ads SDK's video player holder: the context its renderers use.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class i70
{
	public final Context i;

	public i70(Context i)
	{
		this.i = i;
	}
}
