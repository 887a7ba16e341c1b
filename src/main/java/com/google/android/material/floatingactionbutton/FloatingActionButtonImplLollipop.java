package com.google.android.material.floatingactionbutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;

public final class FloatingActionButtonImplLollipop extends FloatingActionButtonImpl
{
	public StateListAnimator stateListAnimator;
	
	public FloatingActionButtonImplLollipop(FloatingActionButton fab, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate)
	{
		super(fab, shadowViewDelegate);
	}
	
	@Override
	public final void updateFromViewRotation()
	{
	}
	
	public final boolean isShadowSuppressed()
	{
		return ((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).button.compatPadding || (ensureMinTouchTargetSize && view.getSizeDimension() < 0);
	}

	@Override
	public final void onDrawableStateChanged(int[] drawableState)
	{
		// Only API 21 updates elevation by hand; later versions use the state list animator.
		if(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP)
		{
			// A disabled button loses all elevation; pressed is checked before focused or hovered.
			if(view.isEnabled())
			{
				view.setElevation(elevation);
				float translationZ;
				if(view.isPressed())
				{
					translationZ = pressedTranslationZ;
					view.setTranslationZ(translationZ);
				}
				else if(view.isFocused() || view.isHovered())
				{
					translationZ = hoveredFocusedTranslationZ;
					view.setTranslationZ(translationZ);
				}
				else view.setTranslationZ(0.0F);
			}
			else
			{
				view.setElevation(0.0F);
				view.setTranslationZ(0.0F);
			}
		}
	}
	
	@Override
	public final void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ)
	{
		int sdk = Build.VERSION.SDK_INT;
		// API 21 refreshes the drawable state so onDrawableStateChanged() applies elevation by hand.
		// Later versions rebuild only while the view still has the animator this object last
		// installed (null before the first build), so one set elsewhere is left alone.
		if(sdk == Build.VERSION_CODES.LOLLIPOP) view.refreshDrawableState();
		else if(view.getStateListAnimator() == stateListAnimator)
		{
			StateListAnimator stateListAnimator = new StateListAnimator();
			
			// A state list animator uses the first state that matches, so the order these sets are
			// added decides which one wins.
			AnimatorSet pressedSet = createElevationAnimatorSet(elevation, pressedTranslationZ);
			stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, pressedSet);
			
			AnimatorSet focusedSet = createElevationAnimatorSet(elevation, hoveredFocusedTranslationZ);
			stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, focusedSet);
			
			AnimatorSet hoveredSet = createElevationAnimatorSet(elevation, hoveredFocusedTranslationZ);
			stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, hoveredSet);
			
			AnimatorSet set = createElevationAnimatorSet(elevation, hoveredFocusedTranslationZ);
			stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, set);
			
			AnimatorSet restSet = new AnimatorSet();
			ArrayList<Animator> animators = new ArrayList<>();
			// Rest set: elevation jumps at once, then translationZ settles to 0 over 100 ms.
			animators.add(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0L));
			
			// On API 22 to 24 an extra 100 ms step holding the current translationZ runs first,
			// delaying the drop to 0.
			if(sdk >= Build.VERSION_CODES.LOLLIPOP_MR1 && sdk <= Build.VERSION_CODES.N)
			{
				float zTranslation = view.getTranslationZ();
				ObjectAnimator obj = ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, zTranslation);
				animators.add(obj.setDuration(100L));
			}
			animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0.0F).setDuration(100L));
			restSet.playSequentially(animators.toArray(new Animator[0]));
			restSet.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
			stateListAnimator.addState(ENABLED_STATE_SET, restSet);
			
			// The last state gets zero elevation and zero translationZ.
			AnimatorSet disableSet = createElevationAnimatorSet(0.0F, 0.0F);
			stateListAnimator.addState(EMPTY_STATE_SET, disableSet);
			this.stateListAnimator = stateListAnimator;
			view.setStateListAnimator(stateListAnimator);
		}
		
		if(isShadowSuppressed())
		{
			updatePadding();
			throw null;
		}
	}

	/**
	 * Elevation is set at once (0 ms) while translationZ animates over 100 ms, both with
	 * ELEVATION_ANIM_INTERPOLATOR.
	 */
	public final AnimatorSet createElevationAnimatorSet(float elevation, float translationZ)
	{
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator elevationAnimator = ObjectAnimator.ofFloat(view, "elevation", elevation);
		set.play(elevationAnimator.setDuration(0L))
		.with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ).setDuration(100L));
		set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
		return set;
	}
	
	@Override
	public final void getPadding(Rect rect)
	{
		// With the button's compat padding set the base padding is used. Otherwise all four insets
		// are equal and nonzero only when ensureMinTouchTargetSize is set and the size is negative,
		// e.g. size -40 gives 20 on each side.
		boolean elevated = ((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).button.compatPadding;
		if(elevated)
		{
			super.getPadding(rect);
			return;
		}
		int v = 0;
		if(ensureMinTouchTargetSize && view.getSizeDimension() < 0)
		{
			v = (0 - view.getSizeDimension()) / 2;
		}
		rect.set(v, v, v, v);
	}
	
	@Override
	public final float getElevation()
	{
		return view.getElevation();
	}

	@Override
	public final void g()
	{
	}
	
	@Override
	public final void l()
	{
	}
	
	@Override
	public final void onCompatShadowChanged()
	{
		updatePadding();
		throw null;
	}
}
