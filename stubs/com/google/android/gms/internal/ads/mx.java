// Stand-in for the ads SDK's loaded native ad (none ever loads here).
package com.google.android.gms.internal.ads;

public abstract class mx
{
}
