/*
 * Animates a view's margin back to zero: each frame interpolates from startMargin to 0 and writes
 * the result through the behavior's sheetDelegate, read fresh each frame, which picks the margin
 * field.
 */
package com.google.android.material.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    public final SideSheetBehavior sheetBehavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public MarginAnimationListener(final SideSheetBehavior sheetBehavior, final ViewGroup.MarginLayoutParams params, final int startMargin, final View view) {
        this.sheetBehavior = sheetBehavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final SheetOffsetCalculator calculator = this.sheetBehavior.sheetDelegate;
        // Fraction 0 yields startMargin and 1 yields 0; startMargin 120 at fraction 0.25 gives 90.
        int margin = AnimationUtils.lerp(startMargin, 0, valueAnimator.getAnimatedFraction());
        calculator.setLeftMargin(this.params, margin);
        // Changed layout params take effect only on the next layout pass.
        this.view.requestLayout();
    }
}
