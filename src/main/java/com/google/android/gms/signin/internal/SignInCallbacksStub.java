/*
 * Binder stub that receives sign-in callback transactions. It checks the interface token, reads
 * the parcelled arguments for each known code, and for code 8 posts the sign-in response to the
 * coordinator's handler so it is handled on that handler's thread. Each handled code ends with a
 * no-exception reply, while code 5 and unknown codes return false.
 */
package com.google.android.gms.signin.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.common.api.internal.SignInResponseTask;

public class SignInCallbacksStub extends Binder implements IInterface {
    public SignInCallbacksStub() {
        // Registering this object under the descriptor makes queryLocalInterface with that
        // descriptor return it directly within the same process.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        // The stub is itself the binder, so passing it to another process sends this object.
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to the last call transaction must carry the interface token; higher codes go to
        // Binder first.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            // enforceInterface throws SecurityException if the caller wrote a different
            // descriptor, so a mismatched call stops here.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        // The cast runs for every code that reaches this point, so the runtime object must also
        // implement SignInCallbacks or a ClassCastException is thrown.
        SignInCallbacks callbacks = (SignInCallbacks) this;
        switch (code) {
            case 3:
                ConnectionResult connectionResult = ParcelReader.readTyped(data, ConnectionResult.CREATOR);
                AuthAccountResult authAccountResult = ParcelReader.readTyped(data, AuthAccountResult.CREATOR);
                break;
            case 4:
            case 6:
            case 7:
                Status status = ParcelReader.readTyped(data, Status.CREATOR);
                // Code 7 carries an account after the status; the reads must follow the sender's
                // write order, status first.
                if (code == 7) {
                    GoogleSignInAccount googleSignInAccount = ParcelReader.readTyped(data, GoogleSignInAccount.CREATOR);
                }
                break;
            case 5:
            default:
                // Returning false tells Binder the transaction was not handled; system codes that
                // super.onTransact declined also end up here.
                return false;
            case 8:
                SignInResponse response = ParcelReader.readTyped(data, SignInResponse.CREATOR);
                // Code 8 further requires the callbacks object to be a SignInCoordinator.
                SignInCoordinator coordinator = (SignInCoordinator) callbacks;
                // Posting hands the response to the coordinator's handler, so onTransact returns
                // without waiting for the response to be processed.
                coordinator.handler.post(new SignInResponseTask(coordinator, response));
                break;
            case 9:
                SignInResult signInResult = ParcelReader.readTyped(data, SignInResult.CREATOR);
                break;
        }
        // The no-exception marker has to come first in the reply so the caller's readException
        // finds no error.
        reply.writeNoException();
        return true;
    }
}
