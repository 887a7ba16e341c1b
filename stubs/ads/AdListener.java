// Stand-in for the ads SDK's ad event listener: every event does nothing unless overridden.
package ads;

public abstract class AdListener
{
	public void onAdFailedToLoad(LoadAdError loadAdError)
	{
	}

	public void onAdLoaded()
	{
	}
}
