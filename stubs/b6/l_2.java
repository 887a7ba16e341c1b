// Stand-in for the Material shape path.
package b6;

public class l_2
{
}
