// Stand-in for the AndroidX accessibility view command: an action performed on a view.
package callback;

import android.view.View;

public interface ViewClickListener
{
	boolean onClick(View view);
}
