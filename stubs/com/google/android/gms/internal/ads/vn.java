// Stand-in for the ads SDK's native ad image binder: its wrapped drawable.
package com.google.android.gms.internal.ads;

import wrapping.WrappedObject;

public abstract class vn
{
	public abstract WrappedObject f();
}
