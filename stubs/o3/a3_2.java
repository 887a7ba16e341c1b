// Stand-in for the ads SDK's ad loader binder: every load ends in its listener's failure callback with no fill.
package o3;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class a3_2
{
	public final b3_2 listener;

	public a3_2(b3_2 listener)
	{
		this.listener = listener;
	}

	public final void load(AdRequest request)
	{
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
	}
}
