// Stand-in for the protobuf decoder factory.
package com.google.android.gms.internal.play_billing;

public final class j2_2
{
}
