// Stand-in for the ads SDK's client API.
package o3;

public final class n_2
{
}
