/*
 * Shows a dialog fragment built from a layout, with the window's title bar removed. Its OK button
 * gets a ClickHandler of kind 0 that dismisses this same dialog. The view is built from the
 * fragment's dialog field, which must already exist here or requireNonNull throws.
 */
package app.shared;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import info.syviren.tarot.R;

import java.util.Objects;

public class ClickCardsDialog extends DialogFragment
{
	public static final int DISMISS_KIND = 0;
	
	@Override
	public final void onCreate(Bundle b)
	{
		super.onCreate(b);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		LinearLayout contentView = (LinearLayout)inflater.inflate(R.layout.dialog_click_cards, container, false);

		Dialog dialog = this.dialog;
		Objects.requireNonNull(dialog);
		Window window = dialog.getWindow();
		Objects.requireNonNull(window);
		// No title bar; it has to be requested before the dialog's content is set.
		window.requestFeature(Window.FEATURE_NO_TITLE);

		Button buttonClose = contentView.findViewById(R.id.btOk);
		// DISMISS_KIND is 0, the ClickHandler case that casts the payload back to
		// ClickCardsDialog.
		buttonClose.setOnClickListener( new ClickHandler(DISMISS_KIND, this) );
		
		return contentView;
	}
}
