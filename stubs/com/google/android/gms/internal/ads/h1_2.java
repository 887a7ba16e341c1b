// Stand-in for the media extractor's seek map.
package com.google.android.gms.internal.ads;

public interface h1_2
{
}
