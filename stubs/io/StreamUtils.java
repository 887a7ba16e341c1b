// Stand-in for the services library's stream helper: closes and ignores failures.
package io;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils
{
	public static void closeQuietly(Closeable closeable)
	{
		if (closeable == null)
			return;
		try
		{
			closeable.close();
		}
		catch (IOException e)
		{
		}
	}
}
