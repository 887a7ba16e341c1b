package info.syviren.tarot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The face-down deck of the draw screens: it shows the card back, and shuffle() shakes it.
 */
public class Deck extends ImageView
{
	/**
	 * True from the start of a shuffle until its shake ends; the draw screens take no deck tap
	 * and start no second shuffle meanwhile.
	 */
	public boolean shuffling = false;

	public Deck(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setImageResource(R.drawable.card_back);
	}

	public final void shuffle()
	{
		shuffling = true;
		// A short shake sideways, 12 dp each way, e.g. 24 px at density 2.0, over 600 ms.
		float shift = 12 * getResources().getDisplayMetrics().density;
		ObjectAnimator shake = ObjectAnimator.ofFloat(this, "translationX", 0, -shift, shift, -shift, shift, -shift / 2, shift / 2, 0);
		shake.setDuration(600);
		shake.addListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				shuffling = false;
			}
		});
		shake.start();
	}
}
