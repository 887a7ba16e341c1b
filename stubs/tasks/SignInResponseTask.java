// Stand-in for the sign-in response task: runs on the coordinator's handler and hands it the response.
package tasks;

import connection.SignInCoordinator;

import signin.SignInResponse;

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
