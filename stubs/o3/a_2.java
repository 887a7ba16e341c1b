// Stand-in for the ads SDK's ad click listener.
package o3;

public interface a_2
{
	void x();
}
