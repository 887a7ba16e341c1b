// Stand-in for the Tink parameters serializer.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface s02
{
	c12 f(xv1 parameters) throws GeneralSecurityException;
}
