// Stand-in for the media player's message.
package com.google.android.gms.internal.ads;

public class ih2
{
}
