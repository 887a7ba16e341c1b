// Stand-in for the protobuf encoder factory.
package com.google.android.gms.internal.play_billing;

public final class k2_2
{
}
