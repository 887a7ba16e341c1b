// Stand-in for the Tink output prefix types.
package com.google.android.gms.internal.ads;

public enum o52
{
	TINK, CRUNCHY, RAW
}
