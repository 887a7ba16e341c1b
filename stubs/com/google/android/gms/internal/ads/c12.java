// Stand-in for a serialized Tink parameters object: its key template.
package com.google.android.gms.internal.ads;

public final class c12
{
	public final w42 a;

	public c12(w42 a)
	{
		this.a = a;
	}

	public static c12 a(w42 template)
	{
		return new c12(template);
	}
}
