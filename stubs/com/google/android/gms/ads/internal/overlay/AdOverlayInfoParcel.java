// Stand-in for the ads SDK's overlay description: the fields the overlay opener reads, written to nothing when parcelled.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.nm0;

public class AdOverlayInfoParcel implements Parcelable
{
	public p3.g g;
	public o3.a_2 h;
	public Object i;
	public Host j;
	public String o;
	public int q;
	public Version s = new Version();
	public nm0 A;

	/** The ad's web view host: the activity it lives in. */
	public interface Host
	{
		Activity f();
	}

	/** The SDK version info: whether the client jar is used. */
	public static class Version
	{
		public boolean j;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
	}
}
