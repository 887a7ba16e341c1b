// Stand-in for a Tink key handed to a primitive constructor.
package com.google.android.gms.internal.ads;

public class p12 implements crypto.CryptoKey
{
}
