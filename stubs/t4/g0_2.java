// Stand-in for a shared instance of the ads SDK's dependency graph.
package t4;

public final class g0_2
{
}
