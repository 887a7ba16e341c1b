/*
 * Fades the drawer scrim while an animator runs by recomputing the scrim colour on every frame.
 */
package com.google.android.material.navigation;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;

public final class DrawerScrimListener implements ValueAnimator.AnimatorUpdateListener {

    public final DrawerLayout drawerLayout;

    public DrawerScrimListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Alpha moves from the initial value down to 0; with an initial alpha of 200 and fraction
        // 0.5, lerp gives 100. setAlphaComponent then replaces the 0x99 alpha, so only the black
        // colour of the constant is kept.
        int scrimAlpha = AnimationUtils.lerp(DrawerDefaults.initialScrimAlpha, 0, animation.getAnimatedFraction());
        // 0x99000000 is a translucent black scrim
        drawerLayout.setScrimColor(ColorUtils.setAlphaComponent(0x99000000, scrimAlpha));
    }
}
