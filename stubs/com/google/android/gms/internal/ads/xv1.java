// Stand-in for Tink key parameters.
package com.google.android.gms.internal.ads;

public abstract class xv1
{
}
