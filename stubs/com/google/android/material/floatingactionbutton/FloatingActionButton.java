// Stand-in for the Material floating action button: a framework ImageButton with a size and a shadow delegate.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton
{
	/** Compat padding: room is kept around the button for its shadow. */
	public boolean compatPadding;
	/** Size of the button in pixels. */
	public int sizeDimension;

	public FloatingActionButton(Context context)
	{
		super(context);
	}

	public FloatingActionButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public int getSizeDimension()
	{
		return sizeDimension;
	}

	/** Shadow delegate: gives the button's impl access to the button's settings. */
	public static class ShadowDelegateImpl
	{
		public final FloatingActionButton button;

		public ShadowDelegateImpl(FloatingActionButton button)
		{
			this.button = button;
		}
	}
}
