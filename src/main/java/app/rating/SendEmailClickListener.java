/*
 * Dialog button handler that closes the rating fragment, turns the rating bar's value into a
 * subject line of star characters and opens a chooser for a plain-text email to the app's rating
 * address.
 */
package app.rating;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RatingBar;

import info.syviren.tarot.R;

/**
 * OnClickListener to send a rating email.
 */
public final class SendEmailClickListener implements DialogInterface.OnClickListener {

    public final RatingDialogFragment fragment;
    public final RatingBar ratingBar;

    public SendEmailClickListener(RatingDialogFragment fragment, RatingBar ratingBar) {
        this.fragment = fragment;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.dismissInternal(false, false);
        // The rating is truncated to an int, so 3.5 stars become 3.
        int rating = (int) ratingBar.getRating();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragment.getString(R.string.starsrating_email)});
        // The builder starts with one star and the loop adds rating - 1 more, so a rating of 3
        // gives three stars, and a rating of 0 or 1 gives a single star.
        StringBuilder stringBuilder = new StringBuilder("\u2605");
        for (int i = 1; i < rating; i++) {
            stringBuilder.append("\u2605");
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.starsrating_app_name) + ": " + stringBuilder.toString());
        // Enviamos el correo
        Intent shareIntent = Intent.createChooser(intent, fragment.getString(R.string.starsrating_sendMail));
        fragment.context.startActivity(shareIntent);
    }
}
