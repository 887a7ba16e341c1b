// Stand-in for the ads SDK's native ad loader builder call: makes the builder for the ad unit.
package o3;

import android.content.Context;

import com.google.android.gms.internal.ads.qu;

public final class j_2
{
	public final String adUnitId;

	public j_2(n_2 client, Context context, String adUnitId, qu adapterCreator)
	{
		this.adUnitId = adUnitId;
	}

	public final Object d(Context context, boolean remote)
	{
		return new g0_2();
	}
}
