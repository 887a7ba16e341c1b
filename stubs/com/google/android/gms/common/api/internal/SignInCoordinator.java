// Stand-in for the sign-in coordinator: receives sign-in callbacks and keeps the response on its handler's thread.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import com.google.android.gms.signin.internal.SignInCallbacks;
import com.google.android.gms.signin.internal.SignInCallbacksStub;
import com.google.android.gms.signin.internal.SignInResponse;

public class SignInCoordinator extends SignInCallbacksStub implements SignInCallbacks
{
	public final Handler handler;
	/** The last response handed over, null until one comes. */
	public SignInResponse response;

	public SignInCoordinator(Handler handler)
	{
		this.handler = handler;
	}

	public void onSignInResponse(SignInResponse response)
	{
		this.response = response;
	}
}
