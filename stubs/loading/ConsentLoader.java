// Stand-in for the consent SDK's information and form loader: no consent form is needed, so ads may be requested.
package loading;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentLoader
{
	public final Activity activity;
	private boolean ready;

	public ConsentLoader(Activity activity)
	{
		this.activity = activity;
	}

	/** The update finishes on the main thread with no form to show, and so with no error. */
	public void load(LoadingStepListener stepListener, LoadResultListener resultListener)
	{
		new Handler(Looper.getMainLooper()).post(() ->
		{
			ready = true;
			resultListener.onResult(null);
		});
	}

	/** True once the update has finished: ads may be requested. */
	public boolean isReady()
	{
		return ready;
	}
}
