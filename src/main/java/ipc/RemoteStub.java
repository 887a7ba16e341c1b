/*
 * Base class for a binder object in this process that answers calls for one interface descriptor.
 * Incoming transactions are checked, then passed to handleTransaction, which subclasses override.
 * This base version handles nothing and returns false.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A java binder stub.
 */
public class RemoteStub extends Binder implements IInterface
{
	public RemoteStub(String descriptor)
	{
		attachInterface(this, descriptor);
	}
	
	@Override
	public final IBinder asBinder()
	{
		return this;
	}
	
	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException
	{
		// system transactions go to Binder first, user calls must carry our descriptor
		if (code > LAST_CALL_TRANSACTION)
		{
			if (super.onTransact(code, data, reply, flags))
			{
				return true;
			}
		}
		else
		{
			// Throws SecurityException when the caller's interface token differs from this stub's
			// descriptor.
			data.enforceInterface(getInterfaceDescriptor());
		}
		// System codes that Binder did not handle also end up here.
		return handleTransaction(code, data, reply);
	}
	
	public boolean handleTransaction(int code, Parcel data, Parcel reply)
	{
		return false;
	}
}
