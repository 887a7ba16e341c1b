// Stand-in for the services' handler callback: a framework Handler.Callback.
package callback;

import android.os.Handler;

public interface HandlerCallback extends Handler.Callback
{
}
