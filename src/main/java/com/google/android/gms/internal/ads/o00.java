/*
 * Declares a binder interface whose calls mostly take a WrappedObject target; Z3 also takes a p00
 * listener, k0 an int, and P2 and e3 take no arguments.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import wrapping.WrappedObject;

public interface o00 extends IInterface
{
    void C3(WrappedObject target);

    void N0(WrappedObject target);

    void N2(WrappedObject target);

    void P2();

    void Z3(WrappedObject target, p00 listener);

    void e3();

    void k0(WrappedObject target, int value);

    void n1(WrappedObject target);

    void n4(WrappedObject target);

    void u0(WrappedObject target);

    void zze(WrappedObject target);
}
