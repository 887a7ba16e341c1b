/*
 * Supplies an image object and an aspect ratio helper on top of an xo0 source: f prefers the
 * externally set h and otherwise asks g.M(), while A4 reports readiness only when flag el.v5 is on
 * and g.j is set.
 */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import config.ClientConfig;
import wrapping.WrappedObject;
import wrapping.WrappedObjects;

public final class oo0 extends vn
{
    public WrappedObject h;
    public final xo0 g;

    public oo0(xo0 g)
    {
        this.g = g;
    }

    public final boolean A4() 
    {
        tk flag = el.v5;
        boolean enabled = (Boolean) ClientConfig.instance.flags.get(flag);
        boolean ready = false;
        if (!enabled) return false;

        // Reading g.j under g's lock sees a value written by another thread holding the same lock.
        synchronized (g)
        {
            ready = (g.j != null);
        }

        return ready;
    }

    @Override
    public final WrappedObject f() {

        if (h != null)
            return h;

        yn response = g.M();
        if (response == null)
            return null;

        return response.e();
    }

    /**
     * Returns width over height, 2.0 for a 200 by 100 drawable, and 0 when the object or drawable
     * is null or either intrinsic dimension is -1, meaning unsized.
     */
    public static float z4(WrappedObject imageObj)
    {
        if (imageObj == null) return 0.0f;
        Drawable imageDrawable = (Drawable) WrappedObjects.unwrap(imageObj);
        if (imageDrawable == null) return 0.0f;
        if (imageDrawable.getIntrinsicWidth() == -1 || imageDrawable.getIntrinsicHeight() == -1) return 0.0f;
        return (float) imageDrawable.getIntrinsicWidth() / imageDrawable.getIntrinsicHeight();
    }
}
