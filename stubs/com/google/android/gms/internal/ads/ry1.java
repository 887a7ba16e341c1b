// Stand-in for a Tink KMS envelope key.
package com.google.android.gms.internal.ads;

public final class ry1 implements crypto.CryptoKey
{
}
