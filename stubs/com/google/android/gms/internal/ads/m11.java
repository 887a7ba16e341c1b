// Stand-in for the ads SDK's parsed response part.
package com.google.android.gms.internal.ads;

public class m11
{
}
