package nornetor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

public final class LollipopNorneTor extends d_2
{
	public StateListAnimator stateListAnimator;
	
	public LollipopNorneTor(FloatingActionButton fab, FloatingActionButton.b_2 shadowAnimator)
	{
		super(fab, shadowAnimator);
	}
	
	@Override
	public final void m()
	{
	}
	
	public final boolean isShadowSuppressed()
	{
		return ((FloatingActionButton.b_2) s).this$0.p || (b && r.getSizeDimension() < 0);
	}

	@Override
	public final void i(int[] drawableState)
	{
		// Only API 21 updates elevation by hand; later versions use the state list animator.
		if(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP)
		{
			FloatingActionButton r = this.r;
			// A disabled button loses all elevation; pressed is checked before focused or hovered.
			if(r.isEnabled())
			{
				r.setElevation(d);
				float translationZ;
				if(r.isPressed())
				{
					translationZ = f;
					r.setTranslationZ(translationZ);
				}
				else if(r.isFocused() || r.isHovered())
				{
					translationZ = e;
					r.setTranslationZ(translationZ);
				}
				else r.setTranslationZ(0.0F);
			}
			else
			{
				r.setElevation(0.0F);
				r.setTranslationZ(0.0F);
			}
		}
	}
	
	@Override
	public final void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ)
	{
		int sdk = Build.VERSION.SDK_INT;
		FloatingActionButton r = this.r;
		// API 21 refreshes the drawable state so i() applies elevation by hand. Later versions
		// rebuild only while the view still has the animator this object last installed (null
		// before the first build), so one set elsewhere is left alone.
		if(sdk == Build.VERSION_CODES.LOLLIPOP) r.refreshDrawableState();
		else if(r.getStateListAnimator() == stateListAnimator)
		{
			StateListAnimator stateListAnimator = new StateListAnimator();
			
			// A state list animator uses the first state that matches, so the order these sets are
			// added decides which one wins.
			AnimatorSet pressedSet = createElevationAnimatorSet(elevation, pressedTranslationZ);
			stateListAnimator.addState(D, pressedSet);
			
			AnimatorSet focusedSet = createElevationAnimatorSet(elevation, hoveredFocusedTranslationZ);
			stateListAnimator.addState(E, focusedSet);
			
			AnimatorSet hoveredSet = createElevationAnimatorSet(elevation, hoveredFocusedTranslationZ);
			stateListAnimator.addState(F, hoveredSet);
			
			AnimatorSet set = createElevationAnimatorSet(elevation, hoveredFocusedTranslationZ);
			stateListAnimator.addState(G, set);
			
			AnimatorSet restSet = new AnimatorSet();
			ArrayList<Animator> animators = new ArrayList<>();
			// Rest set: elevation jumps at once, then translationZ settles to 0 over 100 ms.
			animators.add(ObjectAnimator.ofFloat(r, "elevation", elevation).setDuration(0L));
			
			// On API 22 to 24 an extra 100 ms step holding the current translationZ runs first,
			// delaying the drop to 0.
			if(sdk >= Build.VERSION_CODES.LOLLIPOP_MR1 && sdk <= Build.VERSION_CODES.N)
			{
				float zTranslation = r.getTranslationZ();
				ObjectAnimator obj = ObjectAnimator.ofFloat(r, View.TRANSLATION_Z, zTranslation);
				animators.add(obj.setDuration(100L));
			}
			animators.add(ObjectAnimator.ofFloat(r, View.TRANSLATION_Z, 0.0F).setDuration(100L));
			restSet.playSequentially(animators.toArray(new Animator[0]));
			restSet.setInterpolator(y);
			stateListAnimator.addState(H, restSet);
			
			// The last state gets zero elevation and zero translationZ.
			AnimatorSet disableSet = createElevationAnimatorSet(0.0F, 0.0F);
			stateListAnimator.addState(I, disableSet);
			this.stateListAnimator = stateListAnimator;
			r.setStateListAnimator(stateListAnimator);
		}
		
		if(isShadowSuppressed())
		{
			n();
			throw null;
		}
	}

	/**
	 * Elevation is set at once (0 ms) while translationZ animates over 100 ms, both with
	 * interpolator y.
	 */
	public final AnimatorSet createElevationAnimatorSet(float elevation, float translationZ)
	{
		AnimatorSet set = new AnimatorSet();
		FloatingActionButton r = this.r;
		ObjectAnimator elevationAnimator = ObjectAnimator.ofFloat(r, "elevation", elevation);
		set.play(elevationAnimator.setDuration(0L))
		.with(ObjectAnimator.ofFloat(r, View.TRANSLATION_Z, translationZ).setDuration(100L));
		set.setInterpolator(y);
		return set;
	}
	
	@Override
	public final void f(Rect rect)
	{
		// With s's outer p flag set the base padding is used. Otherwise all four insets are equal
		// and nonzero only when b is set and the size is negative, e.g. size -40 gives 20 on each
		// side.
		boolean elevated = ((FloatingActionButton.b_2) s).this$0.p;
		if(elevated)
		{
			super.f(rect);
			return;
		}
		int v = 0;
		FloatingActionButton r = this.r;
		if(b && r.getSizeDimension() < 0)
		{
			v = (0 - r.getSizeDimension()) / 2;
		}
		rect.set(v, v, v, v);
	}
	
	@Override
	public final float e()
	{
		return r.getElevation();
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
	public final void h()
	{
		n();
		throw null;
	}
}
