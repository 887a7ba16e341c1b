// Stand-in for the media player's audio processor.
package com.google.android.gms.internal.ads;

public class mw0
{
}
