// Stand-in for the ads SDK's dependency provider.
package t4;

public interface z0_2
{
	Object c_6();
}
