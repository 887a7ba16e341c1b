// Stand-in for the sign-in coordinator: receives sign-in callbacks and keeps the response on its handler's thread.
package connection;

import android.os.Handler;

import app.signin.internal.SignInCallbacksStub;

import signin.SignInCallbacks;
import signin.SignInResponse;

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
