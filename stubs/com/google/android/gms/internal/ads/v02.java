// Stand-in for the Tink primitive constructor.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface v02
{
	Object e(crypto.CryptoKey key) throws GeneralSecurityException;
}
