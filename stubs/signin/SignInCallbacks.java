// Stand-in for the sign-in callbacks interface: the binder interface that sign-in answers arrive on.
package signin;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface
{
}
