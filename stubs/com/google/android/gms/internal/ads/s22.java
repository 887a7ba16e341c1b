// Stand-in for a Tink primitive.
package com.google.android.gms.internal.ads;

public final class s22
{
}
