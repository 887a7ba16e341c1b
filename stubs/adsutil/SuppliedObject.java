// Stand-in for the object that supplier hands out.
package adsutil;

public final class SuppliedObject
{
}
