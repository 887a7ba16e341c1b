// Stand-in for the Tink key template builder.
package com.google.android.gms.internal.ads;

public final class v42 extends u72
{
	public v42(w42 template)
	{
		super(template);
	}

	public final void i(String typeUrl)
	{
		((w42) h).a = typeUrl;
	}

	public final void j(byte[] value)
	{
		((w42) h).b = value;
	}

	public final void h(o52 prefix)
	{
		((w42) h).c = prefix;
	}
}
