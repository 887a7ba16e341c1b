/*
 * Declares one method turning a string and JSON object into m11.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface l11
{
    m11 a(String value, JSONObject json) throws vf1;
}
