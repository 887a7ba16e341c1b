// Stand-in for the Tink AES-GCM serialization registration.
package com.google.android.gms.internal.ads;

public final class rx1
{
	public static final q02 a = new q02();
}
