// Stand-in for the sign-in response task: runs on the coordinator's handler and hands it the response.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.signin.internal.SignInResponse;

public final class SignInResponseTask implements Runnable
{
	public final SignInCoordinator coordinator;
	public final SignInResponse response;

	public SignInResponseTask(SignInCoordinator coordinator, SignInResponse response)
	{
		this.coordinator = coordinator;
		this.response = response;
	}

	@Override
	public void run()
	{
		coordinator.onSignInResponse(response);
	}
}
