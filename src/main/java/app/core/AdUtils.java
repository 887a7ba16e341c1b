/*
 * Gathers unrelated helpers and single-method implementations of several SDK interfaces into one
 * stateless class, which callers reach through INSTANCE. The main pieces are: serializing an ad
 * request and response entry to JSON, launching an ad overlay, a few color-math helpers, reading a
 * string list from JSON, and a KeyFactory lookup. openOverlay either calls the overlay launcher
 * directly or packs the parcel into an Intent for AdActivity. Several interface methods only
 * return fixed values or throw UnsupportedOperationException. Every field is a static final
 * constant, so calls can come in any order.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.c62;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.hz0;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.nm0;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.tk;
import com.google.android.gms.internal.ads.xy0;
import com.google.android.gms.internal.play_billing.j2_2;
import com.google.android.gms.internal.play_billing.k2_2;

import info.syviren.tarot.R;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q3.p1_2;

import t4.g0_2;
import t4.h0_2;
import t4.z0_2;

public class AdUtils implements q0_2, e6_2, au, c62, z0_2, j6.f_2 {
    /**
     * Shared instance; with no instance fields, one object can serve every interface this class
     * implements.
     */
    public static final AdUtils INSTANCE = new AdUtils();
    public static final int[] motionAttributes = new int[]{R.attr.motionIntensity, R.attr.motionScaledIntensity, R.attr.motionTiltSensitivity} ;
    public static final float[][] rgbToLmsMatrix = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] srgbToXyzMatrix = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final int[] nameTagAttrs = new int[]{android.R.attr.name, android.R.attr.tag};
    public static final float[] whitePointD65 = new float[]{95.047F, 100.0F, 108.883F};

    public static final k2_2 encoderFactory;
    public static final j2_2 decoderFactory;
    public static final float[][] lmsToRgbMatrix = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    public static final e20 closedEmpty = new e20("CLOSED_EMPTY", 2);
    public static final e20 removedTask = new e20("REMOVED_TASK", 2);
    public static final int[] nameIdTagAttrs = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    /**
     * Sentinel that ConsensusNode stores until a decision is made; it is compared by identity,
     * never by name.
     */
    public static final e20 noDecision = new e20("NO_DECISION", 2);

    public void f(float x, float y, b6.l_2 target) {
        throw null;
    }

    @Override
    public h1_2 b() {
        // The first argument equals Long.MIN_VALUE + 1, and the second is zero.
        return new g1_2(-9223372036854775807L, 0L);
    }

    @Override
    public m1_2 o(int id, int type) {
        // o, n and q all reject every call with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object c_6() {
        g0_2 instance = h0_2.b;
        a0.i_2.i(instance);
        return instance;
    }

    @Override
    public long d(com.google.android.gms.internal.ads.h0_2 input) {
        // Returns -1 for every input without reading it.
        return -1L;
    }

    @Override
    public void i(j6.e_2 error) {
        // Logs only; the failed load is not retried here.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(error.a)));
    }

    @Override
    public void h(long time) {
    }

    @Override
    public void n() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void q(h1_2 clock) {
        throw new UnsupportedOperationException();
    }

    @Override
    public JSONObject e(Object object) throws JSONException {
        // A non-xy0 argument fails here with ClassCastException; the result has the shape
        // {"request":{...},"response":{...},"flags":...}.
        xy0 entry = (xy0) object;
        JSONObject result = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        tk requestDetailsFlag = el.i8;
        // The request URL and post body are added only when the value looked up for el.i8 is true;
        // base_url and signals are always written.
        if ((Boolean) o3.r.d.c.a(requestDetailsFlag)) {
            request.put("ad_request_url", entry.c.f);
            request.put("ad_request_post_body", entry.c.c);
        }
        request.put("base_url", entry.c.b);
        request.put("signals", entry.b);
        hz0 responseData = entry.a;
        response.put("body", responseData.c);
        // Headers are converted through o3.p_2.f.a.g before storing, and are not put in raw.
        response.put("headers", o3.p_2.f.a.g(responseData.b));
        response.put("response_code", responseData.a);
        response.put("latency", responseData.d);
        result.put("request", request);
        result.put("response", response);
        result.put("flags", entry.c.h);
        return result;
    }

    static {
        encoderFactory = new k2_2();
        decoderFactory = new j2_2();
    }

    public AdUtils() {
    }

    public AdUtils(int ignored) {
    }

    public static final void openOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        // The overlay is launched directly, without an Intent, only when q is 4 and i is null;
        // every other case falls through to the AdActivity intent.
        if (adOverlayInfoParcel.q == 4 && adOverlayInfoParcel.i == null) {
            o3.a_2 adDelegate = adOverlayInfoParcel.h;
            if (adDelegate != null) {
                adDelegate.x();
            }
            nm0 adCallback = adOverlayInfoParcel.A;
            if (adCallback != null) {
                adCallback.X();
            }
            Activity activity = adOverlayInfoParcel.j.f();
            p3.g overlayConfig = adOverlayInfoParcel.g;
            // The activity replaces the passed context only when the config exists, its p flag is
            // set and j.f() returned an activity.
            if (overlayConfig != null && overlayConfig.p && activity != null) {
                context = activity;
            }
            n3.r services = n3.r.A;
            p3.a_2 launcher = services.a;
            p3.g config = adOverlayInfoParcel.g;
            p3.y_2 overlayExtra = config != null ? config.o : null;
            String overlayText = adOverlayInfoParcel.o;
            // Direct launch through the static p3.a_2.b, then return, so none of the intent code
            // below runs.
            p3.a_2.b(context, overlayConfig, overlayText, overlayExtra);
            return;
        }
        Intent intent = new Intent();
        // The activity is targeted by class name within the caller's package context.
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.s.j);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        // The same key names both the one-entry bundle's parcel and the intent extra holding that
        // bundle.
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        boolean isLollipopOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        if (!isLollipopOrLater) {
            // Added only below API 21.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        if (!(context instanceof Activity)) {
            // A non-Activity context needs a new task to start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        n3.r services = n3.r.A;
        p1_2 util = services.c;
        // Starting the intent is handed to p1_2.o together with the possibly adjusted flags.
        p1_2.o(context, intent);
    }

    public static float yForMidLightness() {
        // With d = 50: (50 + 16) / 116 = 0.56897, cubed gives 0.18419, and times 100 the result is
        // about 18.42.
        double d = 50.0F;
        Double.isNaN(d);
        Double.isNaN(d);
        double d2 = (d + 16.0D) / 116.0D;
        double pow = Math.pow(d2, 3.0D);
        return (float) pow * 100.0F;
    }

    public static float srgbChannelToLuminance(int i) {
        // The channel is scaled to 0..1, then linearized (linear below 0.04045, power 2.4 above)
        // and scaled to 0..100, so 255 gives 100, 0 gives 0, and 10 gives 0.0392 / 12.92 * 100 ≈
        // 0.30.
        float f = (float) i / 255.0F;
        return (f <= 0.04045F ? f / 12.92F : (float) Math.pow((f + 0.055F) / 1.055F, 2.4000000953674316D)) * 100.0F;
    }

    public static final List getStringList(String key, JSONObject json) throws JSONException {
        // optJSONArray gives null both when the key is missing and when its value is not an array,
        // and both cases return null.
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return null;
        }

        ArrayList<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }

        // An empty array yields an empty unmodifiable list, not null.
        return Collections.unmodifiableList(list);
    }

    @Override
    public Object a(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup.
        if (provider != null) return KeyFactory.getInstance(algorithm, provider);
        return KeyFactory.getInstance(algorithm);
    }
}
