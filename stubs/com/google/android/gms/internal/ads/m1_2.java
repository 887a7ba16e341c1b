// Stand-in for the media extractor's track output.
package com.google.android.gms.internal.ads;

public interface m1_2
{
}
