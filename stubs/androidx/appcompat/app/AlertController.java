// Stand-in for the AndroidX alert controller: the builder's parameters and the shown dialog's two buttons.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class AlertController
{
	/** Positive button, set once the dialog is shown. */
	public Button mButtonPositive;
	/** Negative button, set once the dialog is shown. */
	public Button mButtonNegative;

	public static class AlertParams
	{
		public final Context mContext;
		/** Icon resource, 0 for none. */
		public int mIconId;
		/** Title. */
		public CharSequence mTitle;
		/** Message. */
		public CharSequence mMessage;
		/** Positive button text and listener. */
		public CharSequence mPositiveButtonText;
		public DialogInterface.OnClickListener mPositiveButtonListener;
		/** Negative button text and listener. */
		public CharSequence mNegativeButtonText;
		public DialogInterface.OnClickListener mNegativeButtonListener;

		public AlertParams(Context context)
		{
			mContext = context;
		}
	}
}
