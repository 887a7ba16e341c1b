/*
 * Computes positions for a side sheet anchored at the parent's left edge, reading childWidth,
 * innerMargin, parentInnerEdge, parentWidth and hideFriction from the shared SideSheetBehavior.
 * Offsets span from getMinOffset, minus child width and inner margin, to getMaxOffset, clamped at
 * 0 or above. A positive x velocity counts as moving right, and getSlideDirection reports 1.
 */
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LeftEdgeSheetDelegate extends SheetOffsetCalculator
{
    public final SideSheetBehavior<? extends View> sheetBehavior;

    public LeftEdgeSheetDelegate(final SideSheetBehavior<? extends View> sheetBehavior) {
        super();
        this.sheetBehavior = sheetBehavior;
    }

    /**
     * Maps a position linearly to 0 at the min offset and 1 at the max: with childWidth 300,
     * innerMargin 16 and parentInnerEdge 0 the range is -316..16, and n = -150 gives 166 / 332 =
     * 0.5. Positions outside the range give values outside 0..1.
     */
    @Override
    public final float calculateSlideOffset(final int n) {
        final float minOffset = getMinOffset();
        return (n - minOffset) / (getMaxOffset() - minOffset);
    }

    @Override
    public final boolean isNearerToStart(final View view) {
        // Half the span uses integer division; with the numbers above, (16 + 316) / 2 = 166, so a
        // right edge of 165 counts as nearer to the start.
        return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
    }

    @Override
    public final boolean isMovingRight(final float n) {
        return n > 0.0f;
    }

    @Override
    public final int getLayoutLeft(final CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    public final <V extends View> int getInnerOffset(final V view) {
        return view.getRight() + this.sheetBehavior.innerMargin;
    }

    @Override
    public final int getMinOffset() {
        return -this.sheetBehavior.childWidth - this.sheetBehavior.innerMargin;
    }

    @Override
    public final int getMaxOffset() {
        return Math.max(0, this.sheetBehavior.parentInnerEdge + this.sheetBehavior.innerMargin);
    }

    /**
     * Projects the left edge along velocity n scaled by sheetBehavior.hideFriction; a projected
     * magnitude above 0.5 counts as beyond the threshold.
     */
    @Override
    public final boolean isReleaseBeyondThreshold(final View view, final float n) {
        return Math.abs(view.getLeft() + this.sheetBehavior.hideFriction * n) > 0.5f;
    }

    /**
     * A fling counts only when horizontal speed exceeds vertical speed and is above 500 in either
     * direction.
     */
    @Override
    public final boolean isFastHorizontalFling(final float n, final float n2) {
        return Math.abs(n) > Math.abs(n2) && Math.abs(n) > 500;
    }

    /**
     * The hidden position omits innerMargin, unlike getMinOffset, so it sits innerMargin to the
     * right of the minimum.
     */
    @Override
    public final int getHiddenOffset() {
        return -this.sheetBehavior.childWidth;
    }

    @Override
    public final int getInnerWidth() {
        return this.sheetBehavior.innerMargin;
    }

    @Override
    public final void setLeftMargin(final ViewGroup.MarginLayoutParams marginLayoutParams, final int leftMargin) {
        marginLayoutParams.leftMargin = leftMargin;
    }

    @Override
    public final int getLeftMargin(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final int getRawLeftMargin(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final void updateMarginIfNeeded(final ViewGroup.MarginLayoutParams marginLayoutParams, final int leftMargin, final int n) {
        // The margin is written only when leftMargin is at most sheetBehavior.parentWidth;
        // otherwise params stay untouched.
        if (leftMargin <= sheetBehavior.parentWidth) {
            marginLayoutParams.leftMargin = n;
        }
    }

    @Override
    public final int getSlideDirection() {
        return 1;
    }
}
