// Stand-in for the ads SDK's map source.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface ep1
{
	Map d();
}
