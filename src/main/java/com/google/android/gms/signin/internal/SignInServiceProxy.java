/*
 * Client-side holder of a remote binder and its interface descriptor; asBinder returns the remote
 * binder so the proxy can be passed on or used for transactions.
 */
package com.google.android.gms.signin.internal;

import android.os.IBinder;
import android.os.IInterface;

public class SignInServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public SignInServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
