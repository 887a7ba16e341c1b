package info.syviren.tarot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLog;

/** Steps shared by the tests: the drawer as a user works it, started intents, log lines. */
final class TestSteps
{
	/** Opens the drawer with the toolbar's navigation button and taps the row of that title. */
	static void drawer(Activity menu, int title)
	{
		ViewGroup toolbar = menu.findViewById(R.id.toolbar);
		for (int i = 0; i < toolbar.getChildCount(); i++)
			if (toolbar.getChildAt(i) instanceof ImageButton)
				toolbar.getChildAt(i).performClick();
		row(menu.findViewById(R.id.nav_view), menu.getString(title)).performClick();
	}

	static View row(View view, String text)
	{
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown())
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				View found = row(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	/** The next intent the app started, without starting it. */
	static Intent next(Activity activity)
	{
		return shadowOf(activity.getApplication()).getNextStartedActivity();
	}

	static String target(Intent intent)
	{
		return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
	}

	static long logged(String text)
	{
		return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith(text)).count();
	}
}
