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
        // Built on the context the fragment stored at construction.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);

        AlertController.AlertParams params = builder.a;
        params.c = R.drawable.starsrating_ic_email_black_24dp;
        params.e = params.a.getText(R.string.starsrating_app_name);
        params.g = fragment.getString(R.string.starsrating_sendUsEmail);

        {
            // Send gets the rating bar, so the email subject carries the chosen stars. "Not now"
            // only dismisses the fragment.
            DialogInterface.OnClickListener sendListener = new SendEmailClickListener(fragment, ratingBar);
            params.h = params.a.getText(R.string.starsrating_send);
            params.i = sendListener;

            DialogInterface.OnClickListener rateListener = new RatingLaterClickListener(fragment);
            params.j = params.a.getText(R.string.starsrating_notNow);
            params.k = rateListener;
        }

        // Text colors are changed only after show(). Both targets are set to black.
        AlertDialog dialog = builder.a();
        dialog.show();
        AlertController controller = dialog.l;
        controller.h.setTextColor(Color.BLACK);
        controller.l.setTextColor(Color.BLACK);
    }
}
