// Stand-in for the ads SDK's offline ping listener.
package com.google.android.gms.internal.ads;

public interface e40
{
}
