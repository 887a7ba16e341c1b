// Stand-in for the protobuf extension registry.
package com.google.android.gms.internal.ads;

public final class k72
{
	public static final k72 c = new k72();
}
