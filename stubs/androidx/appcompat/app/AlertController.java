// Stand-in for the AndroidX alert controller: the builder's parameters and the shown dialog's two buttons.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class AlertController
{
	/** Positive button, set once the dialog is shown. */
	public Button h;
	/** Negative button, set once the dialog is shown. */
	public Button l;

	public static class AlertParams
	{
		public final Context a;
		/** Icon resource, 0 for none. */
		public int c;
		/** Title. */
		public CharSequence e;
		/** Message. */
		public CharSequence g;
		/** Positive button text and listener. */
		public CharSequence h;
		public DialogInterface.OnClickListener i;
		/** Negative button text and listener. */
		public CharSequence j;
		public DialogInterface.OnClickListener k;

		public AlertParams(Context context)
		{
			a = context;
		}
	}
}
