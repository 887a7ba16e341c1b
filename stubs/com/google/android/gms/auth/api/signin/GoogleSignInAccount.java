// Stand-in for the signed-in account: id, e-mail and display name that travel in a Parcel.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable
{
	public final String id;
	public final String email;
	public final String displayName;

	public GoogleSignInAccount(String id, String email, String displayName)
	{
		this.id = id;
		this.email = email;
		this.displayName = displayName;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Writes only id, e-mail and name as plain strings, unlike the real class, which parcels more
	 * fields with headers.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(id);
		dest.writeString(email);
		dest.writeString(displayName);
	}

	public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>()
	{
		@Override
		public GoogleSignInAccount createFromParcel(Parcel in)
		{
			return new GoogleSignInAccount(in.readString(), in.readString(), in.readString());
		}

		@Override
		public GoogleSignInAccount[] newArray(int size)
		{
			return new GoogleSignInAccount[size];
		}
	};
}
