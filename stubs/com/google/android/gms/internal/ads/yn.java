// Stand-in for the ads SDK's native ad image.
package com.google.android.gms.internal.ads;

import wrapping.WrappedObject;

public interface yn
{
	WrappedObject e();
}
