// Stand-in for the AndroidX dialog fragment: show() builds a platform Dialog around the view from onCreateView.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment implements View.OnCreateContextMenuListener
{
	/** Set by show() before onCreate and onCreateView run. */
	public Dialog dialog;
	public FragmentManager manager;
	public String tag;

	/**
	 * Builds the dialog on the manager's activity, runs onCreate and onCreateView (so the view can
	 * still request window features), sets that view as the dialog's content and shows it.
	 */
	public void show(FragmentManager manager, String tag)
	{
		this.manager = manager;
		this.tag = tag;
		dialog = new Dialog(manager.activity);
		onCreate(null);
		View view = onCreateView(manager.activity.getLayoutInflater(), null, null);
		if (view != null)
			dialog.setContentView(view);
		dialog.show();
	}

	public void onCreate(Bundle savedInstanceState)
	{
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return null;
	}

	/** Closes the dialog; the flags (state loss allowed, called from dismiss) change nothing here. */
	public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss)
	{
		if (dialog != null)
			dialog.dismiss();
	}

	/** Reads the string from the activity the fragment was shown on. */
	public final String getString(int resId)
	{
		return manager.activity.getString(resId);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
	}
}
