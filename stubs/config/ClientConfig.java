// Stand-in for the ads SDK's client flag store: every flag holds its default value.
package config;

import com.google.android.gms.internal.ads.tk;

import java.util.HashMap;
import java.util.Map;

public final class ClientConfig
{
	public static final ClientConfig instance = new ClientConfig();

	public final Map<tk, Object> flags = new HashMap<>();

	public Object a(tk flag)
	{
		return flags.get(flag);
	}
}
