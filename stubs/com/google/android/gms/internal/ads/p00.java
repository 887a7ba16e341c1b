// Stand-in for the ads SDK's binder listener.
package com.google.android.gms.internal.ads;

public interface p00
{
}
