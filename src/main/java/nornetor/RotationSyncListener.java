package nornetor;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

/*
 * Before each draw, refreshes the fab impl when the button's rotation has changed.
 */
public final class RotationSyncListener implements ViewTreeObserver.OnPreDrawListener
{
	public final d_2 fab;

	public RotationSyncListener(d_2 fab)
	{
		this.fab = fab;
	}

	@Override
	public final boolean onPreDraw()
	{
		d_2 f = fab;
		float currentRotation = f.r.getRotation();
		// f.k keeps the last rotation seen, so m() is called only when it changes.
		if(f.k != currentRotation)
		{
			f.k = currentRotation;
			f.m();
		}
		// Returning true lets the draw go ahead.
		return true;
	}
}
