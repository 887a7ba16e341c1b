package com.google.android.gms.internal.ads;

public final class cp1
{
    /**
     * The text followed by the number, e.g. "0" and 5 give "05".
     */
    public static String b(String text, int number)
    {
        return text + number;
    }
}
