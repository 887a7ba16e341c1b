// Stand-in for the sign-in auth account result: a result code and its resolution intent, in a Parcel.
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels a bare result code, then the intent, not the real class's versioned safe-parcel with
 * field ids.
 */
public class AuthAccountResult implements Parcelable
{
	public final int resultCode;
	public final Intent resolution;

	public AuthAccountResult(int resultCode, Intent resolution)
	{
		this.resultCode = resultCode;
		this.resolution = resolution;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(resultCode);
		dest.writeTypedObject(resolution, flags);
	}

	public static final Creator<AuthAccountResult> CREATOR = new Creator<AuthAccountResult>()
	{
		@Override
		public AuthAccountResult createFromParcel(Parcel in)
		{
			return new AuthAccountResult(in.readInt(), in.readTypedObject(Intent.CREATOR));
		}

		@Override
		public AuthAccountResult[] newArray(int size)
		{
			return new AuthAccountResult[size];
		}
	};
}
