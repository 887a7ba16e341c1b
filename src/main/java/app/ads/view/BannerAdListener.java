/*
 * Ad listener for the native banner on the menu screen. On failure it clears the container's
 * background and replaces all of its children with an inflated premium banner. On success it shows
 * the holder's template view, clears the background and removes the container's second child. Both
 * paths reach the menu activity through the holder's callback.
 */
package app.ads.view;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import info.syviren.tarot.MenuActivity;
import info.syviren.tarot.R;

import app.shared.MenuCallback;

/**
 * Shows the premium banner when the native banner ad fails to load.
 */
public final class BannerAdListener extends AdListener {

    public final NativeAdHolder holder;

    public BannerAdListener(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("XXX", "Native banner ad MenuActivity failed to load: " + loadAdError);

        // holder.callback must be a MenuCallback here. Any other LoadCallback makes this cast throw
        // ClassCastException.
        MenuActivity activity = ((MenuCallback) holder.callback).menuActivity;
        activity.nativeBannerContainer.setBackground(null);

        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // With a null parent the root's layout_* attributes are not applied at inflation; addView
        // then gives the banner the container's default layout params.
        RelativeLayout premiumBanner = (RelativeLayout) inflater.inflate(R.layout.premium_banner, null);
        // Clearing the container first leaves the premium banner as its only child.
        activity.nativeBannerContainer.removeAllViews();
        activity.nativeBannerContainer.addView(premiumBanner);
    }

    @Override
    public final void onAdLoaded() {
        Log.i("XXX", "MenuActivity Native banner ad loaded.");
        holder.templateView.setVisibility(View.VISIBLE);
        // This cast is the same as in the failure path, so holder.callback must also be a
        // MenuCallback on success.
        MenuActivity activity = ((MenuCallback) holder.callback).menuActivity;
        activity.nativeBannerContainer.setBackground(null);
        // The container must hold at least two children here, or removeViewAt throws; only the
        // child at index 1 is removed and any others stay.
        activity.nativeBannerContainer.removeViewAt(1);
    }
}
