// Stand-in for the Play Billing log-entry builder: entries are plain text lines.
package b5;

import com.android.billingclient.api.a_2;

public final class i_2 {
    // A failed operation: why it failed, which operation, and the result it ended with.
    public static String l(int reason, int operation, a_2 result) {
        return "failure reason=" + reason + " operation=" + operation + " code=" + result.a + " " + result.b;
    }

    // A successful operation.
    public static String r(int operation) {
        return "success operation=" + operation;
    }
}
