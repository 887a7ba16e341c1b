/*
 * Calls finishLoading on the stored LoadingActivity when a load result comes in.
 */
package app.shared;

import info.syviren.tarot.LoadingActivity;
import loading.LoadResult;
import loading.LoadResultListener;

public final class LoadingResultListener implements LoadResultListener
{
	public final LoadingActivity loadingActivity;

	public LoadingResultListener(LoadingActivity loadingActivity)
	{
		this.loadingActivity = loadingActivity;
	}

	@Override
	public final void onResult(LoadResult loadResult)
	{
		if (loadResult != null) loadingActivity.finishLoading();
		// This check does not depend on the result, so a ready loader calls finishLoading again
		// even after the call above.
		if (loadingActivity.loader.isReady()) loadingActivity.finishLoading();
	}
}
