// Stand-in for the protobuf byte string: its size and its bytes.
package com.google.android.gms.internal.play_billing;

public final class d0
{
	private final byte[] bytes;

	public d0(byte[] bytes)
	{
		this.bytes = bytes.clone();
	}

	public byte f(int index)
	{
		return bytes[index];
	}

	public int k()
	{
		return bytes.length;
	}
}
