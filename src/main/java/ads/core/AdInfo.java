/*
 * Read-only description of one loaded ad: request and slot identifiers, format, mediation type,
 * response, size, a boxed price that may be null, currency and media content. It also holds empty
 * nested Builder and Options types and a one-method listener interface that receives an mx.
 */
package ads.core;

import com.google.android.gms.internal.ads.lx;
import com.google.android.gms.internal.ads.mx;

import h3.AdSizeInfo;

public abstract class AdInfo {
    public abstract String getRequestId();
    public abstract String getSlotId();
    public abstract String getFormat();
    public abstract String getMediationType();
    public abstract lx getAdResponse();
    public abstract AdSizeInfo getAdSize();
    public abstract Double getPrice();
    public abstract String getCurrency();
    public abstract n4.MediaContentHandle getMediaContent();

    public abstract static class Builder {
    }

    public abstract static class Options {
    }

    public interface AdListener {
        void onAdLoaded(mx ad);
    }
}
