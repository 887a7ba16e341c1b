package app.rating;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import info.syviren.tarot.R;

/**
 * Group of data and business logic related to the email rating dialog.
 */
public final class RatingDialogFragment extends DialogFragment {
    public int promptCount;
    public final Context context;

    public RatingDialogFragment(Context context) {
        this.context = context;
    }

    /**
     * Each call counts as one execution. The dialog shows once at least two executions and two
     * whole days since the first have passed. After that it stays hidden unless the flag is reset.
     */
    public final void showIfDue(FragmentManager manager) {
        promptCount = 5;
        SharedPreferences userPreferences = context.getSharedPreferences("rating_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferences.edit();
        // The presence of the key, not its value, marks the first execution.
        if (!userPreferences.contains("keyHasBeenShown")) {
            // First time the app is executed, start counting executions
            editor.putBoolean("keyHasBeenShown", false);
            editor.putInt("keyNumberExecutions", 1);
            editor.putLong("keyTimeFirst", System.currentTimeMillis());
        } else {
            if (!userPreferences.getBoolean("keyHasBeenShown", false)) {
                // Not yet shown
                int numberExecutions = userPreferences.getInt("keyNumberExecutions", 0);
                numberExecutions++;
                editor.putInt("keyNumberExecutions", numberExecutions);
                if (numberExecutions >= 2) {
                    // A missing start time defaults to 0, which makes the day difference very
                    // large.
                    long timeFirst = userPreferences.getLong("keyTimeFirst", 0L);
                    long timeNow = System.currentTimeMillis();
                    // Integer division counts whole days: 47 hours gives 1, so the dialog waits
                    // for a full 48 hours.
                    int differenceDays = (int) ((timeNow - timeFirst) / DateUtils.DAY_IN_MILLIS);
                    if (differenceDays >= 2) {
                        // At least two days have passed since the first execution
                        editor.putBoolean("keyHasBeenShown", true);
                        // Show rating
                        this.show(manager, "rating_stars_dialog");
                    }
                }
            }
        }
        // Apply changes
        editor.apply();
    }

    //
    // Events
    //
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned for the fragment to attach.
        View rootView = inflater.inflate(R.layout.starsrating_fragment_stars_rating, container, false);
        // Deleted square white background
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.starsrating_border_dialog_square);
        // Hide title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Do not cancel with a click outside the dialog
        dialog.setCanceledOnTouchOutside(false);
        // Do not cancel by pressing the back button
        dialog.setCancelable(false);
        // Buttons
        Button btEnviar = rootView.findViewById(R.id.btEnviar);
        Button btCancelar = rootView.findViewById(R.id.btCancelar);
        // Cancel marks the prompt shown for good, while "Not now" restarts the count and the
        // two-day wait.
        Button btAhoraNo = rootView.findViewById(R.id.btAhoraNo);
        // Layout
        LinearLayout llSendingStars = rootView.findViewById(R.id.llSendingStars);
        // Elements
        RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
        // Capture the cancel button
        btCancelar.setOnClickListener(new RatingClickListener(this, 0));
        // If they select later, we will mark the return to show a number of additional execution
        btAhoraNo.setOnClickListener(new MultiClickListener(0, this));
        // Send the email
        btEnviar.setOnClickListener(new SendRatingClickListener(this, llSendingStars, ratingBar));
        return rootView;
    }
}
