// Stand-in for the ads SDK's native ad loader builder: keeps the listeners; the loader it builds never fills.
package o3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ox;

public final class g0_2
{
	public ox loadedListener;
	public b3_2 adListener = new b3_2();

	public final void j1(ox listener) throws RemoteException
	{
		loadedListener = listener;
	}

	public final void V0(b3_2 listener) throws RemoteException
	{
		adListener = listener;
	}

	public final a3_2 b() throws RemoteException
	{
		return new a3_2(adListener);
	}
}
