// Stand-in for the Material animation helper: linear interpolation between two ints.
package b5;

public final class ValueInterpolator
{
	public static int interpolate(int start, int end, float fraction)
	{
		return Math.round(fraction * (end - start)) + start;
	}
}
