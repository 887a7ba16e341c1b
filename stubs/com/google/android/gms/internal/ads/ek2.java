// Stand-in for a Tink interface with no call of its own used here.
package com.google.android.gms.internal.ads;

public interface ek2
{
}
