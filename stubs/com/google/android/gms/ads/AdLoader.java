// Stand-in for the ads SDK's ad loader: hands each request to its loader binder.
package com.google.android.gms.ads;

import android.content.Context;

import o3.a3_2;

public final class AdLoader
{
	public final Context context;
	public final a3_2 loader;

	public AdLoader(Context context, a3_2 loader)
	{
		this.context = context;
		this.loader = loader;
	}

	public final void loadAd(AdRequest request)
	{
		loader.load(request);
	}
}
