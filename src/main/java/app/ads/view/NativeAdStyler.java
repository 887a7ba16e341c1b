/*
 * Native-ad loaded listener that tints the activity's rating bar stars, if such a bar exists, and
 * then hands a fresh style and the loaded ad to the holder's template view.
 */
package app.ads.view;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.mx;

import info.syviren.tarot.R;

/**
 * Applies a custom style to a native ad once it has loaded.
 */
public final class NativeAdStyler implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdHolder holder;
    public final Activity activity;

    public NativeAdStyler(NativeAdHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(mx nativeAd) {
        // No properties are set on this style in this method, so the template gets the style's
        // defaults on every load.
        NativeAdStyle style = new NativeAdStyle();

        RatingBar ratingBar = activity.findViewById(R.id.rating_bar);
        // The rating bar is looked up across the whole activity and is optional; without it only
        // the tint is skipped.
        if (ratingBar != null) {
            // SRC_IN keeps the drawable's shape but paints it in the stars colour.
            ratingBar.getProgressDrawable().setColorFilter(
                    ContextCompat.getColor(activity, R.color.gnt_stars_color), PorterDuff.Mode.SRC_IN);
        }

        holder.templateView.setStyles(style);
        holder.templateView.setNativeAd(nativeAd);
    }
}
