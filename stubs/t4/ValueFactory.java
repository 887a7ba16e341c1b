// Stand-in for the ads SDK's value factory.
package t4;

public interface ValueFactory
{
	Object a_7();
}
