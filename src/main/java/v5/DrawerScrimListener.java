package v5;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import b5.ValueInterpolator;
import h0.a_2;

public final class DrawerScrimListener implements ValueAnimator.AnimatorUpdateListener {

    public final DrawerLayout drawerLayout;

    public DrawerScrimListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Alpha runs from the initial scrim alpha toward 0 as the animation advances, fading the
        // scrim out while its colour stays black.
        int scrimAlpha = ValueInterpolator.interpolate(DrawerDefaults.initialScrimAlpha, 0, animation.getAnimatedFraction());
        // 0x99000000 is a translucent black scrim
        drawerLayout.setScrimColor(a_2.d(0x99000000, scrimAlpha));
    }
}
