// Stand-in for the Tink AES-GCM parameters: key size and variant.
package com.google.android.gms.internal.ads;

public final class px1 extends xv1
{
	public final int a;
	public final ox1 b;

	public px1(int a, ox1 b)
	{
		this.a = a;
		this.b = b;
	}
}
