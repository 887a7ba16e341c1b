// Stand-in for the Play Billing product details, read from a JSON record (nothing here ever receives one
// from a store).
package o2;

import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 {
    public final JSONObject b;
    // Product id and type.
    public final String c;
    public final String d;
    // Details token and serialized document id, "" when absent.
    public final String g;
    public final String h;
    private final a_2 offer;

    public e_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
        d = b.optString("type");
        g = b.optString("detailsToken");
        h = b.optString("docId");
        offer = b.has("offerToken") ? new a_2(b.optString("offerToken")) : null;
    }

    // The one-time purchase offer, or null.
    public final a_2 a() {
        return offer;
    }

    public static final class a_2 {
        public final String b;

        a_2(String offerToken) {
            b = offerToken;
        }
    }
}
