// Stand-in for an ads SDK listener interface with no call of its own used here.
package com.google.android.gms.internal.ads;

public interface r91
{
}
