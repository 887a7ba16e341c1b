// Stand-in for the native ad template view: a framework FrameLayout that keeps its style and ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.mx;

import app.ads.view.NativeAdStyle;

public class TemplateView extends FrameLayout
{
	public NativeAdStyle style;
	public mx nativeAd;

	public TemplateView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setStyles(NativeAdStyle style)
	{
		this.style = style;
	}

	public void setNativeAd(mx nativeAd)
	{
		this.nativeAd = nativeAd;
	}
}
