// Stand-in for the AndroidX drawer layout: a framework FrameLayout whose layout_gravity="start" child is a drawer that opens and closes.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout
{
	public interface DrawerListener
	{
		void onDrawerOpened(View drawerView);

		void onDrawerClosed(View drawerView);
	}

	public final List<DrawerListener> listeners = new ArrayList<>();
	/** Drawn over the content while a drawer is open; translucent black until changed. */
	public int scrimColor = 0x99000000;
	/** True from a touch that closed a drawer until that gesture ends. */
	private boolean swallowGesture;

	public DrawerLayout(Context context)
	{
		super(context);
	}

	public DrawerLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	/** Adds a drawer listener. */
	public void addDrawerListener(DrawerListener listener)
	{
		listeners.add(listener);
	}

	/** The drawer child on the given side (START, END, LEFT or RIGHT), or null. */
	public View findDrawerWithGravity(int gravity)
	{
		int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (drawerSide(child) == side)
				return child;
		}
		return null;
	}

	/** Whether the drawer view is open. */
	public static boolean isDrawerOpen(View drawerView)
	{
		return drawerView.getVisibility() == VISIBLE;
	}

	public void setScrimColor(int color)
	{
		scrimColor = color;
		invalidate();
	}

	public void openDrawer(View drawerView)
	{
		if (isDrawerOpen(drawerView))
			return;
		drawerView.setVisibility(VISIBLE);
		for (DrawerListener listener : new ArrayList<>(listeners))
			listener.onDrawerOpened(drawerView);
	}

	public void closeDrawer(View drawerView)
	{
		if (!isDrawerOpen(drawerView))
			return;
		drawerView.setVisibility(GONE);
		for (DrawerListener listener : new ArrayList<>(listeners))
			listener.onDrawerClosed(drawerView);
	}

	/** The absolute horizontal side of a drawer child, or 0 for content. */
	private int drawerSide(View child)
	{
		int gravity = ((LayoutParams)child.getLayoutParams()).gravity;
		if (gravity == LayoutParams.UNSPECIFIED_GRAVITY)
			return 0;
		int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
		return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
	}

	/** Drawers start closed. */
	@Override
	public void onViewAdded(View child)
	{
		super.onViewAdded(child);
		if (drawerSide(child) != 0)
			child.setVisibility(GONE);
	}

	/** The scrim is drawn under an open drawer, over everything drawn before it. */
	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime)
	{
		if (drawerSide(child) != 0 && isDrawerOpen(child))
			canvas.drawColor(scrimColor);
		return super.drawChild(canvas, child, drawingTime);
	}

	/** A touch outside an open drawer closes it and goes no further. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN)
		{
			swallowGesture = false;
			for (int i = 0; i < getChildCount(); i++)
			{
				View child = getChildAt(i);
				if (drawerSide(child) != 0 && isDrawerOpen(child) && (ev.getX() < child.getLeft() || ev.getX() >= child.getRight()))
				{
					closeDrawer(child);
					swallowGesture = true;
				}
			}
		}
		if (swallowGesture)
		{
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
				swallowGesture = false;
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
}
