// Stand-in for the Tink KMS envelope registration and its key URI check.
package com.google.android.gms.internal.ads;

public final class vy1
{
	public static final q02 a = new q02();

	public static void a(String keyUri)
	{
	}
}
