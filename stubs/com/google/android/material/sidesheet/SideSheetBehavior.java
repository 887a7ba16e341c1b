// Stand-in for the Material side sheet behavior: a sheet on the left edge, expanded (3) or hidden (5).
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View>
{
	public final SheetOffsetCalculator sheetDelegate = new LeftEdgeSheetDelegate(this);
	/** How far a release's velocity carries the sheet. */
	public float hideFriction = 0.1F;
	/** Width of the sheet. */
	public int childWidth;
	/** Largest left margin that the calculator still rewrites. */
	public int parentWidth;
	/** Inner edge of the parent. */
	public int parentInnerEdge;
	/** Margin between the sheet and the parent's edge. */
	public int innerMargin;
	public int state = 3;
	public V view;

	public void setState(int state)
	{
		this.state = state;
		if(view == null) return;
		// Hidden moves the sheet fully past the left edge; expanded puts it at the largest offset.
		int left = state == 5 ? sheetDelegate.getMinOffset() : sheetDelegate.getMaxOffset();
		view.offsetLeftAndRight(left - view.getLeft());
		view.setVisibility(state == 5 ? View.INVISIBLE : View.VISIBLE);
	}
}
