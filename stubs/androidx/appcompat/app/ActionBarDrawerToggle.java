// Stand-in for the AndroidX action bar drawer toggle: the toolbar's navigation button opens and closes the start drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener
{
	/** Sets the indicator on the toolbar. */
	public final Delegate activityImpl;
	public final DrawerLayout drawerLayout;
	/** The indicator: three bars that turn as the drawer opens. */
	public final Indicator slider;
	/** Content descriptions (string resources, 0 for none) for the closed and the open drawer. */
	public int openDrawerContentDescRes;
	public int closeDrawerContentDescRes;
	/** Set once the warning about a hidden navigation button has been logged. */
	public boolean warnedForDisplayHomeAsUp;

	public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar)
	{
		activityImpl = new Delegate(toolbar);
		this.drawerLayout = drawerLayout;
		slider = new Indicator(activity.getResources().getDisplayMetrics().density);
		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
				if (drawer == null)
					return;
				if (DrawerLayout.isDrawerOpen(drawer))
					drawerLayout.closeDrawer(drawer);
				else
					drawerLayout.openDrawer(drawer);
			}
		});
	}

	/** Moves the indicator: 0 closed, 1 open. */
	public void setPosition(float position)
	{
		slider.position = position;
		slider.invalidateSelf();
	}

	@Override
	public void onDrawerOpened(View drawerView)
	{
		setPosition(1.0F);
		activityImpl.setActionBarUpIndicator(slider, closeDrawerContentDescRes);
	}

	@Override
	public void onDrawerClosed(View drawerView)
	{
		setPosition(0.0F);
		activityImpl.setActionBarUpIndicator(slider, openDrawerContentDescRes);
	}

	public static final class Delegate
	{
		public final Toolbar toolbar;

		public Delegate(Toolbar toolbar)
		{
			this.toolbar = toolbar;
		}

		/** Whether the navigation button can show: a toolbar always has one. */
		public boolean isNavigationVisible()
		{
			return true;
		}

		public void setActionBarUpIndicator(Drawable indicator, int contentDescription)
		{
			toolbar.setNavigationIcon(indicator);
			toolbar.setNavigationContentDescription(contentDescription);
		}
	}

	public static final class Indicator extends Drawable
	{
		public float position;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final int size;

		public Indicator(float density)
		{
			size = Math.round(24 * density);
			paint.setColor(0xFFFFFFFF);
			paint.setStrokeWidth(2 * density);
		}

		@Override
		public void draw(Canvas canvas)
		{
			float w = getBounds().width(), h = getBounds().height();
			float left = getBounds().left + w * 0.2F, right = getBounds().left + w * 0.8F;
			canvas.save();
			canvas.rotate(180 * position, getBounds().exactCenterX(), getBounds().exactCenterY());
			for (int i = 1; i <= 3; i++)
			{
				float y = getBounds().top + h * (0.25F * i);
				canvas.drawLine(left, y, right, y, paint);
			}
			canvas.restore();
		}

		@Override
		public int getIntrinsicWidth()
		{
			return size;
		}

		@Override
		public int getIntrinsicHeight()
		{
			return size;
		}

		@Override
		public void setAlpha(int alpha)
		{
			paint.setAlpha(alpha);
		}

		@Override
		public void setColorFilter(ColorFilter colorFilter)
		{
			paint.setColorFilter(colorFilter);
		}

		@Override
		public int getOpacity()
		{
			return PixelFormat.TRANSLUCENT;
		}
	}
}
