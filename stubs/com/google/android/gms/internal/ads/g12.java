// Stand-in for a serialized Tink object.
package com.google.android.gms.internal.ads;

public abstract class g12
{
}
