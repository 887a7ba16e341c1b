// Stand-in for the ads SDK's ad loader: hands each request to its loader binder.
package h3;

import android.content.Context;

import ads.AdRequest;
import o3.a3_2;

public final class d_2
{
	public final Context context;
	public final a3_2 loader;

	public d_2(Context context, a3_2 loader)
	{
		this.context = context;
		this.loader = loader;
	}

	public final void a(AdRequest request)
	{
		loader.load(request);
	}
}
