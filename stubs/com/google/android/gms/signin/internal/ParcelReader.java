// Stand-in for the services' parcel reader: reads a parcelable written after its presence flag.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader
{
	/** Null when the flag is 0, otherwise the object the creator reads. */
	public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator)
	{
		return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
	}
}
