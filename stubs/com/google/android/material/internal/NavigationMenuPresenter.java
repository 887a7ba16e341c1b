// Stand-in for the Material navigation menu presenter: one tappable row per visible menu item.
package com.google.android.material.internal;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

public class NavigationMenuPresenter
{
	public final NavigationView navigationView;
	public final LinearLayout list;
	/** Whether the view starts at the top of the screen; kept, the rows do not change with it. */
	public boolean atScreenTop;

	public NavigationMenuPresenter(NavigationView navigationView, LinearLayout list)
	{
		this.navigationView = navigationView;
		this.list = list;
	}

	/** Lists the menu again: its visible items, and the visible items of their submenus. */
	public void refresh()
	{
		list.removeAllViews();
		addItems(navigationView.getMenu());
	}

	private void addItems(Menu menu)
	{
		for (int i = 0; i < menu.size(); i++)
		{
			final MenuItem item = menu.getItem(i);
			if (!item.isVisible())
				continue;
			TextView row = new TextView(list.getContext());
			row.setId(item.getItemId());
			row.setText(item.getTitle());
			row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			row.setGravity(Gravity.CENTER_VERTICAL);
			float density = list.getResources().getDisplayMetrics().density;
			int pad = Math.round(16 * density);
			row.setPadding(pad, 0, pad, 0);
			row.setMinHeight(Math.round(48 * density));
			row.setCompoundDrawablePadding(pad);
			row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
			list.addView(row);
			if (item.hasSubMenu())
				addItems(item.getSubMenu());
			else
				row.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						navigationView.onItemTapped(item);
					}
				});
		}
	}
}
