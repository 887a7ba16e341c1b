// Stand-in for a Tink registration token.
package com.google.android.gms.internal.ads;

public final class q02
{
}
