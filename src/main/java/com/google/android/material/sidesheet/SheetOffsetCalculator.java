/*
 * Declares, with no fields and no method bodies, the offset rules a side sheet needs for the edge
 * it is anchored to. These cover turning a position into a slide offset, giving the min, max and
 * hidden offsets, and deciding whether a release or a fling goes past its threshold. They also
 * read, set and update the left margin of the layout params. A concrete subclass has to supply
 * every one of these rules, and callers see only this contract.
 */
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Offset rules of a side sheet for the edge it is anchored to.
 */
public abstract class SheetOffsetCalculator
{
    public abstract float calculateSlideOffset(int n);

    public abstract boolean isNearerToStart(View view);

    public abstract boolean isMovingRight(float n);

    public abstract int getLayoutLeft(CoordinatorLayout coordinatorLayout);

    public abstract <V extends View> int getInnerOffset(V view);

    public abstract int getMinOffset();

    public abstract int getMaxOffset();

    public abstract boolean isReleaseBeyondThreshold(View view, float n);

    public abstract boolean isFastHorizontalFling(float n, float n2);

    public abstract int getHiddenOffset();

    public abstract int getInnerWidth();

    public abstract void setLeftMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int leftMargin);

    public abstract int getLeftMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getRawLeftMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void updateMarginIfNeeded(ViewGroup.MarginLayoutParams marginLayoutParams, int leftMargin, int n);

    public abstract int getSlideDirection();
}
