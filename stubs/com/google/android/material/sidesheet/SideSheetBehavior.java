// Stand-in for the Material side sheet behavior: a sheet on the left edge, expanded (3) or hidden (5).
package com.google.android.material.sidesheet;

import android.view.View;

import app.sidesheet.LeftEdgeSheetDelegate;
import app.sidesheet.SheetOffsetCalculator;

public class SideSheetBehavior<V extends View>
{
	public final SheetOffsetCalculator g_2 = new LeftEdgeSheetDelegate(this);
	/** How far a release's velocity carries the sheet. */
	public float q = 0.1F;
	/** Width of the sheet. */
	public int r;
	/** Largest left margin that the calculator still rewrites. */
	public int s;
	/** Inner edge of the parent. */
	public int t;
	/** Margin between the sheet and the parent's edge. */
	public int u;
	public int state = 3;
	public V view;

	public void x(int state)
	{
		this.state = state;
		if(view == null) return;
		// Hidden moves the sheet fully past the left edge; expanded puts it at the largest offset.
		int left = state == 5 ? g_2.getMinOffset() : g_2.getMaxOffset();
		view.offsetLeftAndRight(left - view.getLeft());
		view.setVisibility(state == 5 ? View.INVISIBLE : View.VISIBLE);
	}
}
