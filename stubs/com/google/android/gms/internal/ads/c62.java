// Stand-in for the Tink engine factory: makes a JCE object for an algorithm and provider.
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface c62
{
	Object a(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
