// Stand-in for the Play Billing log and reply-bundle helper.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class q_2 {
    public static void d(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable thrown) {
        Log.w(tag, message, thrown);
    }

    // The response code of a reply; no reply counts as an error (6).
    public static int a(Bundle reply, String tag) {
        return reply == null ? 6 : reply.getInt("RESPONSE_CODE", 6);
    }

    // The debug message of a reply, "" when there is none.
    public static String c(Bundle reply, String tag) {
        return reply == null ? "" : reply.getString("DEBUG_MESSAGE", "");
    }
}
