// Stand-in for the ads SDK's banner ad listener.
package h3;

public abstract class c_2
{
}
