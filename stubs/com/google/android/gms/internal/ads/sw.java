// Stand-in for an ads SDK value handed to a dispatch holder.
package com.google.android.gms.internal.ads;

public class sw
{
}
