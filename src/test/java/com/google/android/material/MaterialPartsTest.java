/*
 * Drives the app's Material component internals directly under Robolectric: the floating action
 * button's elevation animator and hand-applied elevation, its padding and rotation listener, the
 * left-edge side sheet's offsets, margins and hide click, the shadow renderer's colours, the
 * drawer scrim fade and the navigation view's inset foregrounds. Most tests set package-visible
 * fields by hand rather than through layout, then read the effect back from the view. linear()
 * builds a 0-to-1 animator whose fraction the test sets directly, so each listener's effect can be
 * checked at exact points. The API 21 test changes Build.VERSION.SDK_INT and restores it in a
 * finally block.
 */
package com.google.android.material;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImplLollipop;
import com.google.android.material.floatingactionbutton.RotationSyncListener;
import com.google.android.material.navigation.DrawerScrimListener;
import com.google.android.material.navigation.InsetsLayoutListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shadow.ShadowRenderer;
import com.google.android.material.sidesheet.LeftEdgeSheetDelegate;
import com.google.android.material.sidesheet.MarginAnimationListener;
import com.google.android.material.sidesheet.SheetHideClickListener;
import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The Material internals that the app carries. */
@RunWith(RobolectricTestRunner.class)
public class MaterialPartsTest
{
	/**
	 * The Robolectric application context backs every view these tests create, except the
	 * navigation view, which needs a real activity window.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	private static ValueAnimator linear(ValueAnimator.AnimatorUpdateListener listener)
	{
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		// A null interpolator gives linear interpolation, so the animated value equals whatever
		// fraction setCurrentFraction sets.
		animator.setInterpolator(null);
		animator.addUpdateListener(listener);
		return animator;
	}

	@Test
	public void elevationAnimatorFollowsButtonState()
	{
		FloatingActionButton fab = new FloatingActionButton(context);
		FloatingActionButtonImplLollipop impl = new FloatingActionButtonImplLollipop(fab, new FloatingActionButton.ShadowDelegateImpl(fab));
		// Clearing any animator the button already has lets onElevationsChanged install its own,
		// which the next assert checks by identity.
		fab.setStateListAnimator(null);
		// The values read back below show the order of the arguments: elevation 4, hovered/focused
		// translation Z 6, pressed translation Z 8. Pressed gives elevation 4 with Z 8, hovered
		// gives Z 6, rest gives Z 0 and disabled gives elevation 0.
		impl.onElevationsChanged(4f, 6f, 8f);
		assertSame(impl.stateListAnimator, fab.getStateListAnimator());
		fab.setPressed(true);
		// jumpDrawablesToCurrentState ends the state-list animator's transition at once, so the
		// values can be read without running animations.
		fab.jumpDrawablesToCurrentState();
		assertEquals(4f, fab.getElevation(), 0);
		assertEquals(8f, fab.getTranslationZ(), 0);
		fab.setPressed(false);
		fab.setHovered(true);
		fab.jumpDrawablesToCurrentState();
		assertEquals(6f, fab.getTranslationZ(), 0);
		fab.setHovered(false);
		fab.jumpDrawablesToCurrentState();
		assertEquals(4f, fab.getElevation(), 0);
		assertEquals(0f, fab.getTranslationZ(), 0);
		fab.setEnabled(false);
		fab.jumpDrawablesToCurrentState();
		assertEquals(0f, fab.getElevation(), 0);

		// Rebuilt while it still has this impl's animator; one set elsewhere is left alone.
		android.animation.StateListAnimator first = impl.stateListAnimator;
		impl.onElevationsChanged(2f, 3f, 5f);
		// The rebuild replaced the animator only because the button still held this impl's one.
		// Once the button holds an animator set elsewhere, a rebuild leaves it in place.
		assertNotSame(first, fab.getStateListAnimator());
		android.animation.StateListAnimator other = new android.animation.StateListAnimator();
		fab.setStateListAnimator(other);
		impl.onElevationsChanged(4f, 6f, 8f);
		assertSame(other, fab.getStateListAnimator());
	}

	@Test
	public void elevationByHandOnApi21AndPadding()
	{
		FloatingActionButton fab = new FloatingActionButton(context);
		FloatingActionButtonImplLollipop impl = new FloatingActionButtonImplLollipop(fab, new FloatingActionButton.ShadowDelegateImpl(fab));
		impl.elevation = 4f;
		impl.hoveredFocusedTranslationZ = 6f;
		impl.pressedTranslationZ = 8f;
		// At the default SDK level this hand-applied path leaves elevation at 0. Only with SDK_INT
		// at 21 does onDrawableStateChanged set elevation and translation Z from the three fields
		// above.
		impl.onDrawableStateChanged(new int[0]);
		assertEquals(0f, fab.getElevation(), 0);
		// Robolectric keeps static fields between tests, so the finally block puts SDK_INT back.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
		try
		{
			fab.setPressed(true);
			impl.onDrawableStateChanged(new int[0]);
			assertEquals(4f, fab.getElevation(), 0);
			assertEquals(8f, fab.getTranslationZ(), 0);
			fab.setPressed(false);
			fab.setHovered(true);
			impl.onDrawableStateChanged(new int[0]);
			assertEquals(6f, fab.getTranslationZ(), 0);
			fab.setHovered(false);
			impl.onDrawableStateChanged(new int[0]);
			assertEquals(0f, fab.getTranslationZ(), 0);
			fab.setPressed(true);
			// Disabled wins over pressed: both elevation and translation Z drop to 0.
			fab.setEnabled(false);
			impl.onDrawableStateChanged(new int[0]);
			assertEquals(0f, fab.getElevation(), 0);
			assertEquals(0f, fab.getTranslationZ(), 0);
		}
		finally
		{
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		}

		Rect rect = new Rect();
		impl.getPadding(rect);
		assertEquals(new Rect(), rect);
		impl.ensureMinTouchTargetSize = true;
		// With ensureMinTouchTargetSize on, a sizeDimension of -40 gives 20 on every side, while
		// 40 gives no padding.
		fab.sizeDimension = -40;
		impl.getPadding(rect);
		assertEquals(new Rect(20, 20, 20, 20), rect);
		fab.sizeDimension = 40;
		impl.getPadding(rect);
		assertEquals(new Rect(), rect);
		fab.compatPadding = true;
		fab.setElevation(3f);
		impl.getPadding(rect);
		// With compat padding on and elevation 3, the padding becomes 11 on every side.
		assertEquals(new Rect(11, 11, 11, 11), rect);
	}

	@Test
	public void rotationSyncCallsOnlyOnChange()
	{
		FloatingActionButton fab = new FloatingActionButton(context);
		int[] calls = new int[1];
		RotationSyncListener listener = new RotationSyncListener(new FloatingActionButtonImpl(fab, new FloatingActionButton.ShadowDelegateImpl(fab))
		{
			@Override
			public void updateFromViewRotation()
			{
				calls[0]++;
			}
		});
		// onPreDraw returns true each time. updateFromViewRotation runs only when the button's
		// rotation differs from the value stored in listener.fab.rotation, so the second call
		// after setting 90 adds no call.
		assertTrue(listener.onPreDraw());
		assertEquals(0, calls[0]);
		fab.setRotation(90f);
		assertTrue(listener.onPreDraw());
		assertTrue(listener.onPreDraw());
		assertEquals(1, calls[0]);
		assertEquals(90f, listener.fab.rotation, 0);
	}

	@Test
	public void leftSheetOffsetsMarginsAndHide()
	{
		SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
		// childWidth 300 plus innerMargin 20 gives a minimum offset of -320 and a maximum of 20.
		// The slide offset runs linearly between them, so -150 sits halfway: (-150 + 320) / 340 =
		// 0.5.
		behavior.childWidth = 300;
		behavior.innerMargin = 20;
		behavior.parentWidth = 500;
		LeftEdgeSheetDelegate sheet = (LeftEdgeSheetDelegate) behavior.sheetDelegate;
		assertEquals(-320, sheet.getMinOffset());
		assertEquals(20, sheet.getMaxOffset());
		assertEquals(0f, sheet.calculateSlideOffset(-320), 1e-6);
		assertEquals(0.5f, sheet.calculateSlideOffset(-150), 1e-6);
		assertEquals(1f, sheet.calculateSlideOffset(20), 1e-6);
		View view = new View(context);
		view.layout(0, 0, 100, 50);
		assertTrue(sheet.isNearerToStart(view));
		// 120 matches the view's right edge of 100 plus the inner margin of 20. At 100 wide the
		// view counts as nearer the start; at 200 wide it does not.
		assertEquals(120, sheet.getInnerOffset(view));
		assertFalse(sheet.isReleaseBeyondThreshold(view, 0f));
		// A release at zero velocity stays within the threshold, while a velocity of 10 is beyond
		// it.
		assertTrue(sheet.isReleaseBeyondThreshold(view, 10f));
		view.layout(0, 0, 200, 50);
		assertFalse(sheet.isNearerToStart(view));
		assertFalse(sheet.isMovingRight(0f));
		assertTrue(sheet.isMovingRight(1f));
		// The fling check works on magnitude, so -600 against a vertical 100 passes. 600 loses to
		// a vertical 700, and 400 fails even with no vertical speed.
		assertTrue(sheet.isFastHorizontalFling(-600f, 100f));
		assertFalse(sheet.isFastHorizontalFling(600f, 700f));
		assertFalse(sheet.isFastHorizontalFling(400f, 0f));
		CoordinatorLayout parent = new CoordinatorLayout(context);
		parent.layout(7, 0, 300, 300);
		assertEquals(7, sheet.getLayoutLeft(parent));
		// A negative parentInnerEdge brings the maximum offset down from 20 to 0.
		behavior.parentInnerEdge = -50;
		assertEquals(0, sheet.getMaxOffset());

		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
		// The margin is written for a width of 500, which matches parentWidth, and left at 7 for
		// 501.
		sheet.updateMarginIfNeeded(params, 500, 7);
		assertEquals(7, params.leftMargin);
		sheet.updateMarginIfNeeded(params, 501, 9);
		assertEquals(7, params.leftMargin);

		View sibling = new View(context);
		sibling.layout(0, 0, 10, 10);
		// The listener moves leftMargin from 200 toward 0 with the fraction: 200 × (1 − 0.25) =
		// 150, then 0 at fraction 1. Each update asks the sibling for a new layout.
		ValueAnimator animator = linear(new MarginAnimationListener(behavior, params, 200, sibling));
		animator.setCurrentFraction(0.25f);
		assertEquals(150, params.leftMargin);
		assertTrue(sibling.isLayoutRequested());
		animator.setCurrentFraction(1f);
		assertEquals(0, params.leftMargin);

		behavior.view = view;
		// The hide click needs behavior.view set. It reports the click handled, moves the state to
		// 5 and makes the sheet INVISIBLE.
		assertTrue(new SheetHideClickListener(behavior, 5).onClick(view));
		assertEquals(5, behavior.state);
		assertEquals(View.INVISIBLE, view.getVisibility());
	}

	@Test
	public void shadowColoursAndScrimFade()
	{
		ShadowRenderer renderer = new ShadowRenderer();
		// The default colours are black at alphas 0x44, 0x14 and 0. updateColors keeps those
		// alphas and takes the RGB of the given colour, so 0xFF123456 gives 0x44123456, 0x14123456
		// and 0x00123456.
		assertEquals(0x44000000, renderer.startColor);
		assertEquals(0x14000000, renderer.middleColor);
		assertEquals(0, renderer.endColor);
		assertEquals(0x44000000, renderer.shadowPaint.getColor());
		assertEquals(0, renderer.transparentPaint.getColor());
		assertEquals(Paint.Style.FILL, renderer.edgePaint.getStyle());
		renderer.updateColors(0xFF123456);
		assertEquals(0x44123456, renderer.startColor);
		assertEquals(0x14123456, renderer.middleColor);
		assertEquals(0x00123456, renderer.endColor);
		assertEquals(0x44123456, renderer.shadowPaint.getColor());

		DrawerLayout drawer = new DrawerLayout(context);
		// The scrim fades from 0x99 black to none. At 0.5 the alpha is 153 / 2 = 76.5, seen as
		// 0x4D (77).
		ValueAnimator fade = linear(new DrawerScrimListener(drawer));
		fade.setCurrentFraction(0f);
		assertEquals(0x99000000, drawer.scrimColor);
		fade.setCurrentFraction(0.5f);
		assertEquals(0x4D000000, drawer.scrimColor);
		fade.setCurrentFraction(1f);
		assertEquals(0, drawer.scrimColor);
	}

	@Test
	public void insetForegroundsFollowPlaceOnScreen()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		NavigationView nav = new NavigationView(new ContextWrapper(activity));
		((FrameLayout) activity.findViewById(android.R.id.content)).addView(nav, new FrameLayout.LayoutParams(100, 200));
		// Idling the main looper lets the added view lay out, so getLocationOnScreen returns its
		// placed origin.
		shadowOf(Looper.getMainLooper()).idle();
		Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
		int[] origin = new int[2];
		nav.getLocationOnScreen(origin);
		InsetsLayoutListener listener = new InsetsLayoutListener(nav);
		activity.getWindow().setNavigationBarColor(0xFF000000);

		// Translating by minus the origin puts the 100 × 200 view at the screen's top-left corner,
		// so it is at the screen top and draws the top and left foregrounds only.
		nav.setTranslationX(-origin[0]);
		nav.setTranslationY(-origin[1]);
		nav.presenter.atScreenTop = false;
		listener.onGlobalLayout();
		assertTrue(nav.presenter.atScreenTop);
		assertTrue(nav.drawTopInsetForeground);
		assertTrue(nav.drawLeftInsetForeground);
		assertFalse(nav.drawRightInsetForeground);
		assertFalse(nav.drawBottomInsetForeground);

		// Moving the view to the bottom-right corner flips all four foregrounds and clears
		// atScreenTop.
		nav.setTranslationX(bounds.width() - 100 - origin[0]);
		nav.setTranslationY(bounds.height() - 200 - origin[1]);
		listener.onGlobalLayout();
		assertFalse(nav.presenter.atScreenTop);
		assertFalse(nav.drawTopInsetForeground);
		assertFalse(nav.drawLeftInsetForeground);
		assertTrue(nav.drawRightInsetForeground);
		assertTrue(nav.drawBottomInsetForeground);
		// With a fully transparent navigation bar colour, the bottom foreground is no longer
		// drawn, even at the bottom edge.
		activity.getWindow().setNavigationBarColor(0);
		listener.onGlobalLayout();
		assertFalse(nav.drawBottomInsetForeground);

		// Placed entirely beyond the left edge, the view still draws its left foreground. With
		// topInsetScrimEnabled cleared, it does not draw the top one, even at the screen top.
		nav.setTranslationX(-100 - origin[0]);
		nav.setTranslationY(-origin[1]);
		nav.topInsetScrimEnabled = false;
		listener.onGlobalLayout();
		assertTrue(nav.drawLeftInsetForeground);
		assertFalse(nav.drawTopInsetForeground);
		// Starting exactly at the screen's right edge, the view draws its right foreground.
		nav.setTranslationX(bounds.width() - origin[0]);
		listener.onGlobalLayout();
		assertTrue(nav.drawRightInsetForeground);
	}
}
