// Stand-in for the services' call status: a status code and message that travel in a Parcel.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Status implements Parcelable
{
	public final int statusCode;
	public final String statusMessage;

	public Status(int statusCode, String statusMessage)
	{
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Parcels only code and message; the real Status also carries a PendingIntent.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(statusCode);
		dest.writeString(statusMessage);
	}

	public static final Creator<Status> CREATOR = new Creator<Status>()
	{
		@Override
		public Status createFromParcel(Parcel in)
		{
			return new Status(in.readInt(), in.readString());
		}

		@Override
		public Status[] newArray(int size)
		{
			return new Status[size];
		}
	};
}
