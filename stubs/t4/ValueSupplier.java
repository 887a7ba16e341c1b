// Stand-in for the ads SDK's dependency provider.
package t4;

public interface ValueSupplier
{
	Object c_6();
}
