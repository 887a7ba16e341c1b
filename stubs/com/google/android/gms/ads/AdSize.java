// Stand-in for the ads SDK's ad size: width and height in dp, measured in pixels for a context.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize
{
	public final int width;
	public final int height;

	public AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public final int getHeightInPixels(Context context)
	{
		return Math.round(height * context.getResources().getDisplayMetrics().density);
	}

	public final int getWidthInPixels(Context context)
	{
		return Math.round(width * context.getResources().getDisplayMetrics().density);
	}
}
