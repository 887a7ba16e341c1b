// Stand-in for the ads SDK's ad size: width and height in dp, measured in pixels for a context.
package h3;

import android.content.Context;

public final class f_2
{
	public final int width;
	public final int height;

	public f_2(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public final int a(Context context)
	{
		return Math.round(height * context.getResources().getDisplayMetrics().density);
	}

	public final int b(Context context)
	{
		return Math.round(width * context.getResources().getDisplayMetrics().density);
	}
}
