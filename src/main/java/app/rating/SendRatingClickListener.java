/*
 * Handles the Send tap of the rating dialog. The sending-stars row appears at once, and a
 * ShowRatingDialogTask holding the same fragment and rating bar runs one second later.
 */
package app.rating;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * OnClickListener of the Send button: shows the sending stars, then asks for the rating email.
 */
public final class SendRatingClickListener implements View.OnClickListener {

    public final RatingDialogFragment fragment;
    public final LinearLayout llSendingStars;
    public final RatingBar ratingBar;

    public SendRatingClickListener(RatingDialogFragment fragment, LinearLayout llSendingStars, RatingBar ratingBar) {
        this.fragment = fragment;
        this.llSendingStars = llSendingStars;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onClick(View v) {
        llSendingStars.setVisibility(View.VISIBLE);
        // new Handler() binds to the thread running onClick, the UI thread, so the task runs there
        // after the stars have shown for 1000 ms.
        new Handler().postDelayed(new ShowRatingDialogTask(fragment, ratingBar), 1000L);
    }
}
