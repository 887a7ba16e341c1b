// Stand-in for the AndroidX notification builder: public fields turned into a platform Notification by build().
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

public class NotificationBuilder
{
	/** Longer texts are cut to this many characters. */
	public static final int MAX_CHARSEQUENCE_LENGTH = 5120;

	public final Context context;
	public final String channelId;
	public CharSequence contentTitle;
	public CharSequence contentText;
	public RemoteViews bigContentView;
	public PendingIntent contentIntent;
	public int color;
	public int priority;
	/** Carries icon, lights, flags and time; its fields are copied by build(). */
	public final Notification notification = new Notification();

	public NotificationBuilder(Context context, String channelId)
	{
		this.context = context;
		this.channelId = channelId;
	}

	public static CharSequence limitCharSequenceLength(CharSequence text)
	{
		if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH)
			return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
		return text;
	}

	public Notification build()
	{
		Notification.Builder builder = Build.VERSION.SDK_INT >= 26
				? new Notification.Builder(context, channelId) : new Notification.Builder(context);
		// Title and text go to the platform builder uncut in this stub, unlike AndroidX, whose
		// setContentTitle and setContentText cut them with limitCharSequenceLength.
		builder.setWhen(notification.when)
				.setSmallIcon(notification.icon)
				.setContentTitle(contentTitle)
				.setContentText(contentText)
				.setContentIntent(contentIntent)
				.setPriority(priority)
				.setColor(color)
				.setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS);
		if (bigContentView != null && Build.VERSION.SDK_INT >= 24)
			builder.setCustomBigContentView(bigContentView);
		Notification built = builder.build();
		if (Build.VERSION.SDK_INT < 24)
			built.bigContentView = bigContentView;
		built.flags |= notification.flags;
		built.defaults |= notification.defaults;
		return built;
	}
}
