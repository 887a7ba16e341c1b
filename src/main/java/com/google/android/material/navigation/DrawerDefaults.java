package com.google.android.material.navigation;

public final class DrawerDefaults {

    // Alpha of the 0x99000000 scrim that DrawerScrimListener fades out.
    public static int initialScrimAlpha = 153;
}
