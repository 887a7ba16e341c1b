// Stand-in for the Material floating action button impl: elevations, state sets and padding of one button.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

public class d_2
{
	public static final int[] D = {android.R.attr.state_pressed, android.R.attr.state_enabled};
	public static final int[] E = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
	public static final int[] F = {android.R.attr.state_focused, android.R.attr.state_enabled};
	public static final int[] G = {android.R.attr.state_hovered, android.R.attr.state_enabled};
	public static final int[] H = {android.R.attr.state_enabled};
	public static final int[] I = {};

	public final FloatingActionButton r;
	public final FloatingActionButton.b_2 s;
	/** Keep the button at least touch-target size: a negative size pads it out. */
	public boolean b;
	/** Elevation, hovered or focused translationZ, pressed translationZ. */
	public float d;
	public float e;
	public float f;
	/** Last rotation seen. */
	public float k;
	public final TimeInterpolator y = new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);

	public d_2(FloatingActionButton r, FloatingActionButton.b_2 s)
	{
		this.r = r;
		this.s = s;
	}

	/** Elevation in use. */
	public float e()
	{
		return d;
	}

	/** Padding around the button: the touch-target inset plus room for the shadow. */
	public void f(Rect rect)
	{
		int inset = b && r.getSizeDimension() < 0 ? -r.getSizeDimension() / 2 : 0;
		int shadow = (int) Math.ceil(e() + f);
		rect.set(inset + shadow, inset + shadow, inset + shadow, inset + shadow);
	}

	public void g()
	{
	}

	public void h()
	{
	}

	/** Drawable state changed. */
	public void i(int[] drawableState)
	{
	}

	/** Elevations changed. */
	public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ)
	{
	}

	public void l()
	{
	}

	/** Rotation changed. */
	public void m()
	{
	}

	/** Applies the padding to the button. */
	public final void n()
	{
		Rect rect = new Rect();
		f(rect);
		r.setPadding(rect.left, rect.top, rect.right, rect.bottom);
	}
}
