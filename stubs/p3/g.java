// Stand-in for the ads SDK's overlay launch config.
package p3;

public class g
{
	public boolean p;
	public y_2 o;
}
