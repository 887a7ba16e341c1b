// Stand-in for the sign-in response: the connection result of a sign-in, in a Parcel.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Parcels only the connection result; the real one also carries a version and an account response.
 */
public class SignInResponse implements Parcelable
{
	public final ConnectionResult connectionResult;

	public SignInResponse(ConnectionResult connectionResult)
	{
		this.connectionResult = connectionResult;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeTypedObject(connectionResult, flags);
	}

	public static final Creator<SignInResponse> CREATOR = new Creator<SignInResponse>()
	{
		@Override
		public SignInResponse createFromParcel(Parcel in)
		{
			return new SignInResponse(in.readTypedObject(ConnectionResult.CREATOR));
		}

		@Override
		public SignInResponse[] newArray(int size)
		{
			return new SignInResponse[size];
		}
	};
}
