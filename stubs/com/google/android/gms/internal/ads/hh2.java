// Stand-in for a media player value handed to a dispatch holder.
package com.google.android.gms.internal.ads;

public class hh2
{
}
