// Stand-in for the ads SDK's ad listener binder: passes the events to the app's listener.
package o3;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class s3_2 extends b3_2
{
	public final AdListener listener;

	public s3_2(AdListener listener)
	{
		this.listener = listener;
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError)
	{
		listener.onAdFailedToLoad(loadAdError);
	}
}
