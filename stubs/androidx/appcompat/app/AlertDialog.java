// Stand-in for the AndroidX alert dialog: a framework AlertDialog built from the controller's parameters.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog
{
	public final AlertController l = new AlertController();

	public AlertDialog(Context context)
	{
		super(context);
	}

	/** The buttons exist only once the dialog has been created, so they are taken after showing. */
	@Override
	public void show()
	{
		super.show();
		l.h = getButton(BUTTON_POSITIVE);
		l.l = getButton(BUTTON_NEGATIVE);
	}

	public static class Builder
	{
		public final AlertController.AlertParams a;

		public Builder(Context context)
		{
			a = new AlertController.AlertParams(context);
		}

		/** Creates the dialog; it is not shown yet. */
		public AlertDialog a()
		{
			AlertDialog dialog = new AlertDialog(a.a);
			if (a.c != 0)
				dialog.setIcon(a.c);
			dialog.setTitle(a.e);
			dialog.setMessage(a.g);
			if (a.h != null)
				dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
			if (a.j != null)
				dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
			return dialog;
		}
	}
}
