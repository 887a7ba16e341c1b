/*
 * Card view that stacks a front image under a back image and flips once to show the front.
 * setCardNumber must be called first: it picks the front drawable and loads the two animators that
 * flip uses, and flip throws while cardNumber is still -1.
 */
package info.syviren.tarot;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class TarotCardView extends RelativeLayout
{
	public ImageView backImage;
	public ImageView frontImage;
	public AnimatorSet flipInAnimator;
	public AnimatorSet flipOutAnimator;
	public boolean flipped = false;
	/**
	 * -1 means no card has been assigned; flip checks for it.
	 */
	public int cardNumber = -1;
	public final Context context;
	
	  public TarotCardView(Context context, AttributeSet attrs)
	  {
	    super(context, attrs);
	    this.context = context; 
	    
	    backImage = new ImageView(context);
	    frontImage = new ImageView(context);

		String imageNameBack="card_back";
		int back_in_id = getResources().getIdentifier(imageNameBack, "drawable", context.getPackageName());
	    backImage.setImageResource(back_in_id);
	    addView(frontImage);
	    // The back is added last, so it is drawn over the front until the flip.
	    addView(backImage);
	  }

	  public void setCardNumber(int number)
	  {
	    if (number < 0 || number > 21)
	    	throw new IllegalArgumentException("Card numbers go from 0 to 21.");
	    
	    cardNumber = number;
		// Numbers are zero-padded to two digits: 7 gives card07 and 15 gives card15.
		String imageName="card"+(number<10 ? "0"+number : number);
		int front_in_id = getResources().getIdentifier(imageName, "drawable", context.getPackageName());
		frontImage.setImageResource(front_in_id);
		
		// The animators are loaded again on each call, so a new number also gets new animators.
		flipOutAnimator = (AnimatorSet)AnimatorInflater.loadAnimator(context, R.animator.out_animation);
	    flipInAnimator = (AnimatorSet)AnimatorInflater.loadAnimator(context, R.animator.in_animation);
	  }

	  public final void flip()
	  {
	    if (cardNumber == -1)
	    	throw new RuntimeException("No card number assigned. You must call .setCardNumber(int) before flipping it.");
	    
	    // A second call does nothing, because nothing here turns the card back face down.
	    if (!flipped) //If we have not flipped it yet, flip it
	    {
	      flipOutAnimator.setTarget(backImage);
	      flipOutAnimator.start();
	      flipInAnimator.setTarget(frontImage);
	      flipInAnimator.start();
	      flipped = true;
	    }
	  }

}
