// Stand-in for the Material floating action button impl: elevations, state sets and padding of one button.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

public class FloatingActionButtonImpl
{
	public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
	public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
	public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
	public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
	public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
	public static final int[] EMPTY_STATE_SET = {};

	public final FloatingActionButton view;
	public final FloatingActionButton.ShadowDelegateImpl shadowViewDelegate;
	/** Keep the button at least touch-target size: a negative size pads it out. */
	public boolean ensureMinTouchTargetSize;
	/** Elevation, hovered or focused translationZ, pressed translationZ. */
	public float elevation;
	public float hoveredFocusedTranslationZ;
	public float pressedTranslationZ;
	/** Last rotation seen. */
	public float rotation;
	public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);

	public FloatingActionButtonImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate)
	{
		this.view = view;
		this.shadowViewDelegate = shadowViewDelegate;
	}

	/** Elevation in use. */
	public float getElevation()
	{
		return elevation;
	}

	/** Padding around the button: the touch-target inset plus room for the shadow. */
	public void getPadding(Rect rect)
	{
		int inset = ensureMinTouchTargetSize && view.getSizeDimension() < 0 ? -view.getSizeDimension() / 2 : 0;
		int shadow = (int) Math.ceil(getElevation() + pressedTranslationZ);
		rect.set(inset + shadow, inset + shadow, inset + shadow, inset + shadow);
	}

	public void g()
	{
	}

	public void onCompatShadowChanged()
	{
	}

	/** Drawable state changed. */
	public void onDrawableStateChanged(int[] drawableState)
	{
	}

	/** Elevations changed. */
	public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ)
	{
	}

	public void l()
	{
	}

	/** Rotation changed. */
	public void updateFromViewRotation()
	{
	}

	/** Applies the padding to the button. */
	public final void updatePadding()
	{
		Rect rect = new Rect();
		getPadding(rect);
		view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
	}
}
