/*
 * Keeps the LoadingActivity it is given and serves as a LoadingStepListener; it declares no
 * methods of its own.
 */
package app.shared;

import info.syviren.tarot.LoadingActivity;
import loading.LoadingStepListener;

public final class LoadingCallback implements LoadingStepListener
{
	public final LoadingActivity loadingActivity;
	
	public LoadingCallback(LoadingActivity loadingActivity)
	{
		this.loadingActivity = loadingActivity;
	}
}
