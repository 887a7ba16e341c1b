// Stand-in for the ads SDK's instance supplier.
package adsutil;

public interface InstanceSupplier
{
	Object c_6();
}
