/*
 * Initializes the Google Mobile Ads SDK when the application process starts, unless Prefs.isMuted
 * reports true; a static helper constructs an AppOpenManager for a given application.
 */
package info.syviren.tarot.appopenads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.shared.Prefs;

import appopen.AdInitListener;
import appopen.AppOpenManager;

public class MyApplication extends Application {

    public static void createAppOpenManager(MyApplication application) {
        new AppOpenManager(application);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        if (!Prefs.isMuted(this)) {
            MobileAds.initialize(this, new AdInitListener(this));
        }
    }
}
