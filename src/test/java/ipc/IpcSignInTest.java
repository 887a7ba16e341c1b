/*
 * Exercises the app's binder classes, its looper-bound handler and the sign-in callbacks. The echo
 * stub answers code 1 with the request string plus "!", so a round trip through RemoteProxy shows
 * the token, the exception header and the payload all pass. LooperHandler is checked to deliver on
 * the looper it was given rather than the creating thread's. SignInServiceProxy is driven with raw
 * parcels: some codes are accepted and ignored, one is refused, and code 8 carries a
 * SignInResponse that reaches SignInCoordinator only after the main looper runs.
 */
package ipc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.signin.internal.SignInServiceProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Binder proxy and stub, the looper handler, and the sign-in callbacks. */
@RunWith(RobolectricTestRunner.class)
public class IpcSignInTest
{
	private static final String ECHO = "test.IEcho";
	/**
	 * The descriptor written as the interface token in each parcel sent to the sign-in callbacks.
	 */
	private static final String CALLBACKS = "com.google.android.gms.signin.internal.ISignInCallbacks";

	private static RemoteStub echo()
	{
		return new RemoteStub(ECHO)
		{
			@Override
			public boolean handleTransaction(int code, Parcel data, Parcel reply)
			{
				// Any code other than 1 returns false, which is how transact reports a call it
				// does not handle.
				if (code != 1)
					return false;
				String text = data.readString();
				// The no-exception header comes before the payload so the reader can check it
				// first.
				reply.writeNoException();
				reply.writeString(text + "!");
				return true;
			}
		};
	}

	@Test
	public void proxyAndStubRoundTrip() throws Exception
	{
		RemoteStub stub = echo();
		assertSame(stub, stub.queryLocalInterface(ECHO));
		RemoteProxy proxy = new RemoteProxy(stub, ECHO);
		Parcel request = proxy.newRequestParcel();
		request.writeString("hi");
		Parcel reply = proxy.transactAndRead(request, 1);
		assertEquals("hi!", reply.readString());
		reply.recycle();

		Parcel wrong = new RemoteProxy(stub, "other").newRequestParcel();
		// The proxy writes "other" as its token, which does not match the stub's descriptor, so
		// the call ends in a SecurityException.
		assertThrows(SecurityException.class, () -> new RemoteProxy(stub, "other").transactAndRead(wrong, 1));

		Parcel data = proxy.newRequestParcel(), answer = Parcel.obtain();
		// Code 2 is unhandled, while the interface transaction answers with the descriptor; the
		// position is reset to read it from the start.
		assertFalse(stub.transact(2, data, answer, 0));
		assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), answer, 0));
		answer.setDataPosition(0);
		assertEquals(ECHO, answer.readString());
	}

	@Test
	public void looperHandlerRunsOnGivenLooper() throws Exception
	{
		List<Integer> handled = new ArrayList<>();
		Handler[] made = new Handler[2];
		// Both handlers are made on a thread without a looper of its own, yet they bind to the
		// main looper.
		Thread plain = new Thread(() ->
		{
			made[0] = new LooperHandler(Looper.getMainLooper());
			made[1] = new LooperHandler(Looper.getMainLooper(), message -> handled.add(message.what));
		});
		plain.start();
		plain.join();
		assertSame(Looper.getMainLooper(), made[0].getLooper());
		made[1].sendMessage(Message.obtain(made[1], 7));
		// The message sits in the queue until the main looper is idled, then the callback records
		// what = 7.
		assertTrue(handled.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(7), handled);
	}

	@Test
	public void signInCallbacksPassOnlyTheResponse() throws Exception
	{
		SignInCoordinator coordinator = new SignInCoordinator(new Handler(Looper.getMainLooper()));
		IBinder remote = new SignInServiceProxy(coordinator, CALLBACKS).asBinder();
		for (int code : new int[]{3, 4, 7, 9})
		{
			Parcel data = Parcel.obtain(), reply = Parcel.obtain();
			data.writeInterfaceToken(CALLBACKS);
			// Two zero ints follow the token for each of the codes 3, 4, 7 and 9; each is accepted
			// and replies with no exception.
			data.writeInt(0);
			data.writeInt(0);
			assertTrue(remote.transact(code, data, reply, 0));
			reply.setDataPosition(0);
			reply.readException();
		}
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(CALLBACKS);
		// Code 5 is not handled, so transact returns false.
		assertFalse(remote.transact(5, data, Parcel.obtain(), 0));

		data = Parcel.obtain();
		data.writeInterfaceToken(CALLBACKS);
		// The flag 1 says a response follows; the response stays null until the main looper runs
		// the posted delivery.
		data.writeInt(1);
		new SignInResponse(new ConnectionResult(4, "sign in required")).writeToParcel(data, 0);
		assertTrue(remote.transact(8, data, Parcel.obtain(), 0));
		assertNull(coordinator.response);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, coordinator.response.connectionResult.statusCode);
		assertEquals("sign in required", coordinator.response.connectionResult.message);

		Parcel wrong = Parcel.obtain();
		wrong.writeInterfaceToken(ECHO);
		Parcel answer = Parcel.obtain();
		// With the echo token the call is refused and the reply carries a SecurityException.
		remote.transact(8, wrong, answer, 0);
		answer.setDataPosition(0);
		assertThrows(SecurityException.class, answer::readException);
	}
}
