// Stand-in for the ads SDK's client holder: its flag values.
package o3;

import config.ClientConfig;

public final class r
{
	public static final r d = new r();

	public final ClientConfig c = ClientConfig.instance;
}
