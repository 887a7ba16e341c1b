/*
 * Click listener for the rating dialog. Kind 0 treats the listener as the rating fragment, closes
 * it and marks the prompt as shown; any other kind treats it as a Dialog and dismisses it.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Listener for multiple kinds of clicks
 */
public final class RatingClickListener implements View.OnClickListener {

    /**
     * Selects which click action runs
     */
    public final int kind;

    /**
     * The rating fragment or the dialog the action works on
     */
    public final View.OnCreateContextMenuListener listener;

    /**
     * Arguments are in the order listener, then kind, the reverse of MultiClickListener. The
     * listener must be a RatingDialogFragment for kind 0 and a Dialog for any other kind, or the
     * click throws ClassCastException.
     */
    public RatingClickListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                RatingDialogFragment fragment = (RatingDialogFragment) this.listener;
                fragment.dismissInternal(false, false);
                SharedPreferences preferences = fragment.context.getSharedPreferences("rating_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // When keyHasBeenShown is true, showIfDue skips all counting, so the prompt stays
                // off unless MultiClickListener's kind 0 resets the flag.
                editor.putBoolean("keyHasBeenShown", true);
                editor.apply();
                break;

            default:
                Dialog dialog = (Dialog) this.listener;

                dialog.dismiss();
                break;
        }
    }
}
