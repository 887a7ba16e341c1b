// Stand-in for the AndroidX compat activity: a framework Activity with the support action bar and fragment manager calls.
package compat;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class CompatActivity extends Activity
{
	private FragmentManager fragmentManager;

	/** Never null; wraps the platform action bar, which is null under a theme without one. */
	public CompatActionBar getCompatActionBar()
	{
		return new CompatActionBar(getActionBar());
	}

	/** The toolbar becomes the action bar; the theme must not give the window one already. */
	public void setSupportActionBar(Toolbar toolbar)
	{
		setActionBar(toolbar);
	}

	public FragmentManager getSupportFragmentManager()
	{
		if (fragmentManager == null)
			fragmentManager = new FragmentManager(this);
		return fragmentManager;
	}
}
