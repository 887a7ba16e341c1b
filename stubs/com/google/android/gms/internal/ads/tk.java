// Stand-in for one ads SDK flag: it keeps its default value in the client configuration.
package com.google.android.gms.internal.ads;

import config.ClientConfig;

public final class tk
{
	public tk(Object defaultValue)
	{
		ClientConfig.instance.flags.put(this, defaultValue);
	}
}
