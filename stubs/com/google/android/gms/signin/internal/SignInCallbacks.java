// Stand-in for the sign-in callbacks interface: the binder interface that sign-in answers arrive on.
package com.google.android.gms.signin.internal;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface
{
}
