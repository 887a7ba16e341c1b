// Stand-in for the ads SDK's timing event.
package com.google.android.gms.internal.ads;

public class ql
{
}
