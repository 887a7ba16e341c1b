package com.google.android.material.floatingactionbutton;

import android.view.ViewTreeObserver;

/*
 * Before each draw, refreshes the fab impl when the button's rotation has changed.
 */
public final class RotationSyncListener implements ViewTreeObserver.OnPreDrawListener
{
	public final FloatingActionButtonImpl fab;

	public RotationSyncListener(FloatingActionButtonImpl fab)
	{
		this.fab = fab;
	}

	@Override
	public final boolean onPreDraw()
	{
		float currentRotation = fab.view.getRotation();
		// fab.rotation keeps the last rotation seen, so updateFromViewRotation() is called only when
		// it changes.
		if(fab.rotation != currentRotation)
		{
			fab.rotation = currentRotation;
			fab.updateFromViewRotation();
		}
		// Returning true lets the draw go ahead.
		return true;
	}
}
