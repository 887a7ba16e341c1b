// Stand-in for the ads SDK's loaded ad size description.
package h3;

public class AdSizeInfo
{
}
