// Stand-in for the AndroidX action bar: forwards to the platform action bar, or does nothing when there is none.
package compat;

import android.app.ActionBar;

public class CompatActionBar
{
	public final ActionBar actionBar;

	public CompatActionBar(ActionBar actionBar)
	{
		this.actionBar = actionBar;
	}

	public void show()
	{
		if (actionBar != null)
			actionBar.show();
	}

	public void hide()
	{
		if (actionBar != null)
			actionBar.hide();
	}

	public void setDisplayHomeAsUp(boolean showHomeAsUp)
	{
		if (actionBar != null)
			actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}
}
