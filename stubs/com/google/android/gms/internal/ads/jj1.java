// Stand-in for a shared ads SDK helper instance.
package com.google.android.gms.internal.ads;

public final class jj1
{
}
