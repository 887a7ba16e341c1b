// Stand-in for the native ad template style: the defaults, nothing set.
package app.ads.view;

public final class NativeAdStyle
{
}
