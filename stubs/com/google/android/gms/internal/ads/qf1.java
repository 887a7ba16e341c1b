// Stand-in for the ads SDK's request description.
package com.google.android.gms.internal.ads;

public class qf1
{
}
