/*
 * Holds the paints and color stops for drawing a shadow that fades from one base color.
 * updateColors derives start, middle and end colors from that color and sets the shadow paint to
 * the start color. The stop-color arrays are static and start zeroed.
 */
package com.google.android.material.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public final Paint cornerPaint;

    private  static final int COLOR_ALPHA_SHADOW = 68;
    private  static final int COLOR_ALPHA_SHADOW_HALF = 20;
    private static final int COLOR_ALPHA_SHADOW_TRANSPARENT = 0;
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = new float[]{0.0F, 0.5F, 1.0F};

    public int startColor;
    public int middleColor;
    public final Paint shadowPaint;
    public int endColor;
    public static final int[] fourStopColors = new int[4];
    public static final float[] fourStopPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    public final Path path;
    public final Paint transparentPaint;
    public final Paint edgePaint;

    public ShadowRenderer() {
        this.path = new Path();
        this.transparentPaint = new Paint();
        this.shadowPaint = new Paint();
        // Starts from opaque black (0xFF000000), so the start color is 0x44000000.
        this.updateColors(-16777216);
        this.transparentPaint.setColor(0);
        this.cornerPaint = new Paint(4);
        cornerPaint.setStyle(Paint.Style.FILL);
        // Copied after setting FILL, so the edge paint inherits the corner paint's flags and fill
        // style.
        edgePaint = new Paint(cornerPaint);
    }

    public final void updateColors(int color) {
        // setAlphaComponent keeps the RGB and replaces only the alpha: 68 is about 27% opacity, 20
        // about 8%, and 0 fully transparent.
        startColor = ColorUtils.setAlphaComponent(color, COLOR_ALPHA_SHADOW);
        middleColor = ColorUtils.setAlphaComponent(color, COLOR_ALPHA_SHADOW_HALF);
        endColor = ColorUtils.setAlphaComponent(color, COLOR_ALPHA_SHADOW_TRANSPARENT);
        shadowPaint.setColor(startColor);
    }
}
