// Stand-in for the sign-in result: the granted scopes and a token, in a Parcel.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcels scopes, then token, as a plain list and string, without the real class's safe-parcel
 * header.
 */
public class SignInResult implements Parcelable
{
	public final List<String> grantedScopes;
	public final String token;

	public SignInResult(List<String> grantedScopes, String token)
	{
		this.grantedScopes = grantedScopes;
		this.token = token;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeStringList(grantedScopes);
		dest.writeString(token);
	}

	public static final Creator<SignInResult> CREATOR = new Creator<SignInResult>()
	{
		@Override
		public SignInResult createFromParcel(Parcel in)
		{
			return new SignInResult(in.createStringArrayList(), in.readString());
		}

		@Override
		public SignInResult[] newArray(int size)
		{
			return new SignInResult[size];
		}
	};
}
