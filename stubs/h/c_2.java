// Stand-in for the AndroidX action bar drawer toggle: the toolbar's navigation button opens and closes the start drawer.
package h;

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

public class c_2 implements DrawerLayout.DrawerListener
{
	/** Sets the indicator on the toolbar. */
	public final a_2 a;
	public final DrawerLayout b;
	/** The indicator: three bars that turn as the drawer opens. */
	public final Indicator c;
	/** Content descriptions (string resources, 0 for none) for the closed and the open drawer. */
	public int d;
	public int e;
	/** Set once the warning about a hidden navigation button has been logged. */
	public boolean f;

	public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar)
	{
		a = new a_2(toolbar);
		b = drawerLayout;
		c = new Indicator(activity.getResources().getDisplayMetrics().density);
		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				View drawer = b.e(Gravity.START);
				if (drawer == null)
					return;
				if (DrawerLayout.n(drawer))
					b.closeDrawer(drawer);
				else
					b.openDrawer(drawer);
			}
		});
	}

	/** Moves the indicator: 0 closed, 1 open. */
	public void e(float position)
	{
		c.position = position;
		c.invalidateSelf();
	}

	@Override
	public void onDrawerOpened(View drawerView)
	{
		e(1.0F);
		a.d(c, e);
	}

	@Override
	public void onDrawerClosed(View drawerView)
	{
		e(0.0F);
		a.d(c, d);
	}

	public static final class a_2
	{
		public final Toolbar toolbar;

		public a_2(Toolbar toolbar)
		{
			this.toolbar = toolbar;
		}

		/** Whether the navigation button can show: a toolbar always has one. */
		public boolean a()
		{
			return true;
		}

		public void d(Drawable indicator, int contentDescription)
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
