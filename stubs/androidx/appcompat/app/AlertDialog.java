// Stand-in for the AndroidX alert dialog: a framework AlertDialog built from the controller's parameters.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog
{
	/** AndroidX's mAlert; named apart from the framework dialog's own private mAlert, which the host reads. */
	public final AlertController alertController = new AlertController();

	public AlertDialog(Context context)
	{
		super(context);
	}

	/** The buttons exist only once the dialog has been created, so they are taken after showing. */
	@Override
	public void show()
	{
		super.show();
		alertController.mButtonPositive = getButton(BUTTON_POSITIVE);
		alertController.mButtonNegative = getButton(BUTTON_NEGATIVE);
	}

	public static class Builder
	{
		public final AlertController.AlertParams P;

		public Builder(Context context)
		{
			P = new AlertController.AlertParams(context);
		}

		/** Creates the dialog; it is not shown yet. */
		public AlertDialog create()
		{
			AlertDialog dialog = new AlertDialog(P.mContext);
			if (P.mIconId != 0)
				dialog.setIcon(P.mIconId);
			dialog.setTitle(P.mTitle);
			dialog.setMessage(P.mMessage);
			if (P.mPositiveButtonText != null)
				dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
			if (P.mNegativeButtonText != null)
				dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
			return dialog;
		}
	}
}
