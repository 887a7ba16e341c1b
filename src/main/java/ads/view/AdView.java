package ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.b40;

import h3.c_2;
import h3.f_2;

/**
 * Lays out only the first child, centered; with no visible child the size falls back to the ad
 * size.
 */
public final class AdView extends ViewGroup {
    protected AdView() {
        super(null);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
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
            f_2 adSize;
            // Fall back to the ad size; getAdSize() may throw a NullPointerException
            try {
                // The catch leaves adSize null, so measuring still completes without an ad size.
                adSize = getAdSize();
            } catch (NullPointerException e) {
                b40.e("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.b(context);
                height = adSize.a(context);
            } else {
                // With neither a visible child nor an ad size, both sides start at 0, so only the
                // suggested minimums and the measure spec can enlarge them.
                height = 0;
            }
        }

        // Apply the suggested minimums
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());

        // Resolve final dimensions and set the measured size
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec),
                View.resolveSize(height, heightMeasureSpec));
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // 8 is View.GONE, matching the check in onMeasure.
        if (childAt != null && childAt.getVisibility() != 8) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Center the child within this view
            int childLeft = (right - left - measuredWidth) / 2;
            int childTop = (bottom - top - measuredHeight) / 2;
            // Offsets are relative to this view, since layout takes parent coordinates. For
            // example, width 320 and child 300 give left 10. A larger child gets a negative offset
            // and overflows equally on both sides.
            childAt.layout(childLeft, childTop, childLeft + measuredWidth, childTop + measuredHeight);
        }
    }

    public void setAdListener(c_2 adListener) {
        throw null;
    }

    public void setAdSize(f_2 adSize) {
        throw null;
    }

    public void setAdUnitId(String adUnitId) {
        throw null;
    }

    public String getAdUnitId() {
        throw null;
    }

    public c_2 getAdListener() {
        throw null;
    }

    public f_2 getAdSize() {
        throw null;
    }
}
