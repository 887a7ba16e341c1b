/*
 * Dialog button handler that only closes the rating fragment and leaves the rating preferences as
 * showIfDue last wrote them.
 */
package app.rating;

import android.content.DialogInterface;

/**
 * OnClickListener that dismisses the rating dialog.
 */
public final class RatingLaterClickListener implements DialogInterface.OnClickListener {

    public final RatingDialogFragment fragment;

    public RatingLaterClickListener(RatingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.dismissInternal(false, false);
    }
}
