/*
 * A ViewGroup that sizes and places only its first child. onMeasure takes that child's measured
 * size when it is not GONE, and otherwise the pixel size from getAdSize(); it then raises both to
 * the suggested minimums and resolves them against the parent's specs. onLayout centers the same
 * child.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.b40;

public final class AdView extends ViewGroup {
    protected AdView() {
        super(null);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        // Width starts at 0, so the branch with no ad size only needs to set the height.
        int width = 0;
        int height;

        // Check if the child view exists and is visible
        if (child != null && child.getVisibility() != View.GONE) {
            // Child is visible, measure it
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // Set dimensions based on child's measured size
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            AdSize adSize;
            // Fall back to the ad size; getAdSize() may throw a NullPointerException
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                b40.e("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                // With no child and no ad size, the view is measured as 0 by 0 before the minimums
                // apply.
                height = 0;
            }
        }

        // Apply the suggested minimums
        width = Math.max(width, getSuggestedMinimumWidth());
        // resolveSize then applies the specs: with a 320 by 50 child, an AT_MOST 400 width gives
        // 320 and an EXACTLY 400 width gives 400.
        height = Math.max(height, getSuggestedMinimumHeight());

        // Resolve final dimensions and set the measured size
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec),
                View.resolveSize(height, heightMeasureSpec));
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Center the child within this view
            int childLeft = (right - left - measuredWidth) / 2;
            int childTop = (bottom - top - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, childLeft + measuredWidth, childTop + measuredHeight);
        }
    }

    public void setAdListener(AdListener adListener) {
        throw null;
    }

    public void setAdSize(AdSize adSize) {
        throw null;
    }

    public void setAdUnitId(String adUnitId) {
        throw null;
    }

    public String getAdUnitId() {
        throw null;
    }

    public AdListener getAdListener() {
        throw null;
    }

    public AdSize getAdSize() {
        throw null;
    }
}
