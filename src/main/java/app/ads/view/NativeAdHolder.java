package app.ads.view;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;

/**
 * Holds the template view of a native ad and the request used to load it.
 */
public final class NativeAdHolder {

    public interface LoadCallback {}

    public final AdRequest adRequest;
    public final TemplateView templateView;
    /**
     * Not set by the constructor, so it stays null until assigned. BannerAdListener casts it to
     * MenuCallback.
     */
    public LoadCallback callback;

    public NativeAdHolder(String adUnitId, TemplateView templateView) {
        this.templateView = templateView;

        // The request is built with default builder settings and no extras.
        AdRequest.Builder builder = new AdRequest.Builder();
        this.adRequest = new AdRequest(builder);
    }
}
