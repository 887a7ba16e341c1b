// Stand-in for the ads SDK's service registry: its error reporter writes to the log.
package n3;

import android.util.Log;

public final class AdsServices
{
	public static final AdsServices INSTANCE = new AdsServices();

	public final ErrorReporter errorReporter = new ErrorReporter();

	public static final class ErrorReporter
	{
		public void report(String message, Throwable error)
		{
			Log.w("Ads", message, error);
		}
	}
}
