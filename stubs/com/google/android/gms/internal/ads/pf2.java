// Stand-in for the media player's renderer event listener.
package com.google.android.gms.internal.ads;

public interface pf2
{
}
