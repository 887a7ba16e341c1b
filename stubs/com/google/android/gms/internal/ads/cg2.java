// Stand-in for the media player's progress source.
package com.google.android.gms.internal.ads;

public class cg2
{
}
