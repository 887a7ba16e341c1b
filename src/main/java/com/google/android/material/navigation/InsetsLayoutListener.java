/*
 * Runs on every global layout pass to find which screen edges the navigation view touches, and
 * turns the matching inset foregrounds on or off. Top and left come from the view's on-screen
 * position. Bottom and right compare its size and position with the window bounds of the hosting
 * activity. The presenter's atScreenTop flag is refreshed only when its value changes.
 */
package com.google.android.material.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.material.internal.NavigationMenuPresenter;

public final class InsetsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavigationView navigationView;

    public InsetsLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        boolean atTop;
        // tmpLocation is a reused array that getLocationOnScreen fills with x in slot 0 and y in
        // slot 1, so each layout pass allocates nothing.
        navigationView.getLocationOnScreen(navigationView.tmpLocation);
        int[] location = navigationView.tmpLocation;
        if (location[1] == 0) {
            atTop = true;
        } else {
            atTop = false;
        }
        NavigationMenuPresenter menuHelper = navigationView.presenter;
        // Refreshing only on a change keeps repeated layout passes from redrawing the menu each
        // time.
        if (menuHelper.atScreenTop != atTop) {
            menuHelper.atScreenTop = atTop;
            menuHelper.refresh();
        }
        navigationView.setDrawTopInsetForeground(atTop && navigationView.topInsetScrimEnabled);
        int left = location[0];
        // The left edge counts when x is 0, or when the view sits fully past the left side, for
        // example x = -300 with width 300.
        navigationView.setDrawLeftInsetForeground(left == 0 || navigationView.getWidth() + left == 0);
        // Unwrap the context until the hosting activity is found
        Context context = navigationView.getContext();
        Activity activity;
        // Activity is itself a ContextWrapper, so it is tested inside the wrapper chain. Reaching
        // a non-wrapper context ends with null, and then the bottom and right foregrounds are left
        // as they were.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                Rect bounds;
                // On R and above, the current window metrics give the bounds. Older versions build
                // them from the display's real size with left and top at 0.
                if (sdkInt >= Build.VERSION_CODES.R) {
                    bounds = windowManager.getCurrentWindowMetrics().getBounds();
                } else {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    Point size = new Point();
                    defaultDisplay.getRealSize(size);
                    bounds = new Rect();
                    bounds.right = size.x;
                    bounds.bottom = size.y;
                }
                boolean atBottom = true;
                // Bottom requires y to equal window height minus view height; for example, 2400 -
                // 2000 gives y = 400.
                if (bounds.height() - navigationView.getHeight() != location[1]) {
                    atBottom = false;
                }
                // A fully transparent navigation bar colour disables the bottom foreground even
                // when the view touches the bottom.
                if (Color.alpha(activity.getWindow().getNavigationBarColor()) == 0) {
                    atBottom = false;
                }
                navigationView.setDrawBottomInsetForeground(atBottom && navigationView.bottomInsetScrimEnabled);
                // Right counts when x equals the window width, or when x equals window width minus
                // view width, which places the view flush against the right edge.
                navigationView.setDrawRightInsetForeground(
                        bounds.width() == location[0] || bounds.width() - navigationView.getWidth() == location[0]);
            }
        }
    }
}
