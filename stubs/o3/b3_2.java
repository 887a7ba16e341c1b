// Stand-in for the ads SDK's ad listener binder: this base one hears nothing.
package o3;

import com.google.android.gms.ads.LoadAdError;

public class b3_2
{
	public void onAdFailedToLoad(LoadAdError loadAdError)
	{
	}
}
