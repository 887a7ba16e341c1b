/*
 * Builds a non-cancelable alert dialog in code: a title above a row with a star image and a
 * message, on a transparent window. It also sets up an animator that spins the star one full turn
 * per second. show() displays the dialog, applies a drawable background, sizes the window to 80
 * percent of the screen width and starts the spin. dismiss() ends the spin and closes the dialog,
 * but only while it is showing. The constructor creates both fields, and both methods use them.
 */
package app.shared;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.syviren.tarot.R;

import java.util.Objects;

public final class ProgressDialog
{
	public final AlertDialog dialog;
	public final ObjectAnimator spinAnimator;

	public ProgressDialog(Context context, int titleRes, int starMessageRes)
	{
		LinearLayout contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView titleText = new TextView(context);
		titleText.setText( titleRes );
		titleText.setTextColor(Color.parseColor("#E1A9EE"));
		titleText.setTextSize(18f);
		titleText.setTypeface(null, Typeface.BOLD);
		// 15 dp in pixels, with the fraction cut off by the cast: at density 2.0 this is 30 px.
		int titlePadding = (int) (15 * context.getResources().getDisplayMetrics().density);
		titleText.setPadding(titlePadding, titlePadding, titlePadding, 0);
		contentLayout.addView(titleText);

		LinearLayout starMessageLayout = new LinearLayout(context);
		starMessageLayout.setOrientation(LinearLayout.HORIZONTAL);
		starMessageLayout.setGravity(Gravity.CENTER);
		int horizontalPadding = (int) (18 * context.getResources().getDisplayMetrics().density);
		// The row gets half the title padding on top and 18 dp on the other sides; at density 2.0
		// that is 15 px on top and 36 px elsewhere.
		starMessageLayout.setPadding(horizontalPadding, titlePadding / 2, horizontalPadding, horizontalPadding);

		// The star's size comes from xdpi over the default 160, not from density. At 320 xdpi the
		// star is 55 * 2 = 110 px square.
		int starSize = Math.round(55 * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
		ImageView starView = new ImageView(context);
		starView.setImageResource(R.drawable.progress_star);
		starView.setLayoutParams(new LinearLayout.LayoutParams(starSize, starSize));
		starMessageLayout.addView(starView);

		TextView messageText = new TextView(context);
		messageText.setText( starMessageRes );
		messageText.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
		);
		textParams.setMargins((int) (10 * context.getResources().getDisplayMetrics().density), 0, 0, 0);
		starMessageLayout.addView(messageText, textParams);

		contentLayout.addView(starMessageLayout);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(contentLayout);
		// Back presses and touches outside do not close the dialog.
		builder.setCancelable(false);

		dialog = builder.create();
		Window dialogWindow = dialog.getWindow();
		Objects.requireNonNull(dialogWindow);
		// Transparent until show(), which replaces it with the styled drawable once the dialog is
		// on screen.
		dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		spinAnimator = ObjectAnimator.ofFloat(starView, "rotation", 0, 360);
		spinAnimator.setDuration(1000);
		// Repeats with no end until end() is called in dismiss().
		spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		spinAnimator.setInterpolator(new LinearInterpolator());
	}

	public final void show()
	{
		dialog.show();
		Window window = dialog.getWindow();
		if(window != null)
		{
			window.setBackgroundDrawableResource(R.drawable.progress_dialog_style);

			DisplayMetrics displayMetrics = new DisplayMetrics();
			window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			double widthMultiplier = 0.8;
			// On a display 1080 px wide the dialog is 864 px wide; the cast drops any fraction.
			int width = (int) (displayMetrics.widthPixels * widthMultiplier);
			window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
			window.setGravity(Gravity.CENTER);
		}

		spinAnimator.start();
	}

	public final void dismiss()
	{
		Dialog dlg = dialog;
		if (dlg != null && dlg.isShowing())
		{
			// Ending the spin here stops the infinite animator along with the dialog.
			spinAnimator.end();
			dlg.dismiss();
		}
	}
}
