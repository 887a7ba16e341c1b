// Stand-in for the ads SDK's database function: works on the database and returns a result.
package com.google.android.gms.internal.ads;

public interface mu1
{
	Object g(Object database);
}
