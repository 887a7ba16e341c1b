// Stand-in for the Material navigation view: a framework FrameLayout listing its menu's visible items; a tap calls the listener and closes the parent drawer.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.NavigationMenuPresenter;

public class NavigationView extends FrameLayout
{
	public interface OnNavigationItemSelectedListener
	{
		boolean onNavigationItemSelected(MenuItem menuItem);
	}

	/** Holds the items; a popup menu is only the public way to get an empty framework Menu. */
	public final Menu menu;
	/** Builds the item rows into the scrolling list. */
	public final NavigationMenuPresenter presenter;
	/** The view's position on screen, filled by the layout listener. */
	public final int[] tmpLocation = new int[2];
	/** Whether the top and the bottom inset foregrounds may be drawn. */
	public boolean topInsetScrimEnabled = true;
	public boolean bottomInsetScrimEnabled = true;
	public boolean drawTopInsetForeground, drawLeftInsetForeground, drawBottomInsetForeground, drawRightInsetForeground;
	public OnNavigationItemSelectedListener listener;
	private final InsetsLayoutListener layoutListener = new InsetsLayoutListener(this);

	public NavigationView(Context context)
	{
		this(context, null);
	}

	/** The menu comes from the layout attribute app:menu (attr "menu" of the app's package). */
	public NavigationView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		menu = new PopupMenu(context, this).getMenu();
		LinearLayout list = new LinearLayout(context);
		list.setOrientation(LinearLayout.VERTICAL);
		ScrollView scroll = new ScrollView(context);
		scroll.addView(list);
		addView(scroll);
		presenter = new NavigationMenuPresenter(this, list);
		int menuAttr = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
		if (attrs != null && menuAttr != 0)
		{
			TypedArray values = context.obtainStyledAttributes(attrs, new int[]{menuAttr});
			int menuRes = values.getResourceId(0, 0);
			values.recycle();
			if (menuRes != 0)
				inflateMenu(menuRes);
		}
	}

	public void inflateMenu(int menuRes)
	{
		new MenuInflater(getContext()).inflate(menuRes, menu);
		presenter.refresh();
	}

	public Menu getMenu()
	{
		return menu;
	}

	public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener)
	{
		this.listener = listener;
	}

	/** Runs for a tapped row: the listener, then the parent drawer closes. */
	public void onItemTapped(MenuItem item)
	{
		if (listener != null)
			listener.onNavigationItemSelected(item);
		if (getParent() instanceof DrawerLayout)
			((DrawerLayout)getParent()).closeDrawer(this);
	}

	public void setDrawTopInsetForeground(boolean draw)
	{
		drawTopInsetForeground = draw;
	}

	public void setDrawLeftInsetForeground(boolean draw)
	{
		drawLeftInsetForeground = draw;
	}

	public void setDrawBottomInsetForeground(boolean draw)
	{
		drawBottomInsetForeground = draw;
	}

	public void setDrawRightInsetForeground(boolean draw)
	{
		drawRightInsetForeground = draw;
	}

	/** Items hidden or shown since the last listing show up when the view attaches or opens. */
	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		presenter.refresh();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility)
	{
		super.onVisibilityChanged(changedView, visibility);
		if (presenter != null && changedView == this && visibility == VISIBLE)
			presenter.refresh();
	}
}
