package app.reading;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import info.syviren.tarot.R;

/**
 * The first-use hint under the speaker button of a SpeakerActivity. A touch anywhere closes it; a
 * newer hint replaces an older one.
 */
public final class SpeakerHint implements Runnable
{
	public static PopupWindow hint;

	public final SpeakerActivity activity;

	public SpeakerHint(SpeakerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		if (activity.isFinishing()) return;
		if (hint != null) hint.dismiss();

		TextView text = new TextView(activity);
		text.setText(R.string.speaker_hint);
		text.setTextColor(Color.WHITE);
		int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
		text.setPadding(padding, padding, padding, padding);

		hint = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		hint.setBackgroundDrawable(new ColorDrawable(0xDD303030));
		hint.setOutsideTouchable(true);
		// The speaker button is in the action bar once the menu is laid out; else the hint goes
		// to the top right corner where the button sits.
		View anchor = activity.findViewById(R.id.action_speaker);
		if (anchor != null)
			hint.showAsDropDown(anchor);
		else
			hint.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.END, 0, 0);
	}
}
