// Stand-in for the ads SDK's ad response description.
package com.google.android.gms.internal.ads;

public class lx
{
}
