// Stand-in for the Tink key parser.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface xz1
{
	crypto.CryptoKey h(g12 serialization) throws GeneralSecurityException;
}
