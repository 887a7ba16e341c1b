// Stand-in for the Material animation helper: linear interpolation between two ints.
package com.google.android.material.animation;

public final class AnimationUtils
{
	public static int lerp(int start, int end, float fraction)
	{
		return Math.round(fraction * (end - start)) + start;
	}
}
