/*
 * Runnable that builds and shows an alert asking the user to email their rating. The positive
 * button sends the email through SendEmailClickListener with the given rating bar. The negative
 * button closes the rating fragment through RatingLaterClickListener. Both button texts are set to
 * black once the dialog is showing.
 */
package app.rating;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import info.syviren.tarot.R;

/**
 * Shows the dialog that asks the user to send the rating by email.
 */
public final class ShowRatingDialogTask implements Runnable {

    public final RatingDialogFragment fragment;
    public final RatingBar ratingBar;

    public ShowRatingDialogTask(RatingDialogFragment fragment, RatingBar ratingBar) {
        this.fragment = fragment;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);

        // Setting fields directly on the builder's AlertParams stores the same values that
        // setIcon, setTitle, setMessage and the button setters would.
        AlertController.AlertParams params = builder.P;
        params.mIconId = R.drawable.starsrating_ic_email_black_24dp;
        params.mTitle = params.mContext.getText(R.string.starsrating_app_name);
        params.mMessage = fragment.getString(R.string.starsrating_sendUsEmail);

        {
            // The rating bar is handed to the listener, so its value is read only when the user
            // presses send, not when this dialog is built.
            DialogInterface.OnClickListener sendListener = new SendEmailClickListener(fragment, ratingBar);
            params.mPositiveButtonText = params.mContext.getText(R.string.starsrating_send);
            params.mPositiveButtonListener = sendListener;

            DialogInterface.OnClickListener laterListener = new RatingLaterClickListener(fragment);
            params.mNegativeButtonText = params.mContext.getText(R.string.starsrating_notNow);
            params.mNegativeButtonListener = laterListener;
        }

        AlertDialog dialog = builder.create();
        // The controller's button fields are filled only while the dialog is being created by
        // show(), so the colour changes must come after it.
        dialog.show();
        AlertController controller = dialog.alertController;
        controller.mButtonPositive.setTextColor(Color.BLACK);
        controller.mButtonNegative.setTextColor(Color.BLACK);
    }
}
