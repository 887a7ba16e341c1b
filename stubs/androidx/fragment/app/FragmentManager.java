// Stand-in for the AndroidX fragment manager: only holds the activity that dialog fragments show on.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager
{
	public final Activity activity;

	public FragmentManager(Activity activity)
	{
		this.activity = activity;
	}
}
