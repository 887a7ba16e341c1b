package yesorno;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import info.syviren.tarot.R;

import java.util.Objects;

/**
 * Opening hint of Yes or No: think of a question that a yes or a no answers; OK closes it.
 */
public class IntroDialog extends DialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_intro, container, false);

        Dialog dialog = this.dialog;
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // No title bar; it has to be requested before the dialog's content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        Button okButton = contentView.findViewById(R.id.btOk);
        okButton.setOnClickListener(v -> dismissInternal(false, false));
        return contentView;
    }
}
