package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface
{
	public final IBinder remote;
	public final String descriptor;

	public RemoteProxy(IBinder remote, String descriptor)
	{
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public final IBinder asBinder()
	{
		return remote;
	}

	/**
	 * Starts a request parcel headed by this proxy's interface token, so a receiving stub can
	 * check the descriptor before reading arguments.
	 */
	public final Parcel newRequestParcel()
	{
		Parcel _data = Parcel.obtain();
		_data.writeInterfaceToken(descriptor);
		return _data;
	}

	/**
	 * Sends the request and returns the reply. The request is always recycled here; the caller
	 * recycles the reply, except on an exception, where it is recycled before rethrowing.
	 */
	public final Parcel transactAndRead(Parcel request, int transactionCode) throws RemoteException
	{
		Parcel _reply = Parcel.obtain();
		try
		{
			remote.transact(transactionCode, request, _reply, 0);
			_reply.readException();
		}
		catch(RemoteException | RuntimeException errReply)
		{
			_reply.recycle();
			throw errReply;
		}
		finally
		{
			// reader's responsibility to recycle the reply
			request.recycle();
		}
		return _reply;
	}
}
