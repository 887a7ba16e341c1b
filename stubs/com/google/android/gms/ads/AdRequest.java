// Stand-in for the ads SDK's ad request, made from its builder; the request data is an empty bundle.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest
{
	public final Bundle internalRequest;

	public AdRequest(Builder builder)
	{
		internalRequest = new Bundle();
	}

	public static final class Builder
	{
	}
}
