// Stand-in for the services' connection result: a status code and message that travel in a Parcel.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult implements Parcelable
{
	public final int statusCode;
	public final String message;

	public ConnectionResult(int statusCode, String message)
	{
		this.statusCode = statusCode;
		this.message = message;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Parcels only code and message; the real class also writes a resolution PendingIntent.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(statusCode);
		dest.writeString(message);
	}

	public static final Creator<ConnectionResult> CREATOR = new Creator<ConnectionResult>()
	{
		@Override
		public ConnectionResult createFromParcel(Parcel in)
		{
			return new ConnectionResult(in.readInt(), in.readString());
		}

		@Override
		public ConnectionResult[] newArray(int size)
		{
			return new ConnectionResult[size];
		}
	};
}
