// Stand-in for the ads SDK's overlay launch listener.
package p3;

public class y_2
{
}
