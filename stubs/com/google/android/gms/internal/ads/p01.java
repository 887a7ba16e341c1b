// Stand-in for the ads SDK's offline ping sender: with no network it sends nothing.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public final class p01
{
	public static void g(SQLiteDatabase database, e40 listener)
	{
	}
}
