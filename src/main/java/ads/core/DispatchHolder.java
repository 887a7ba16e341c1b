/*
 * One object that serves many single-method callback interfaces at once. The int kind chooses the
 * behaviour in methods that switch on it, and the untyped payload is cast to whatever type each
 * method expects. Most methods ignore kind entirely and only cast payload. Every caller must
 * therefore pair a kind with the payload type that the invoked callback reads, or the cast throws
 * ClassCastException when the callback runs.
 */
package ads.core;

import a0.Checks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import b3.DefaultConfig;

import com.google.android.gms.internal.ads.cg2;
import com.google.android.gms.internal.ads.dl0;
import com.google.android.gms.internal.ads.e40;
import com.google.android.gms.internal.ads.ek0;
import com.google.android.gms.internal.ads.ep1;
import com.google.android.gms.internal.ads.eq2;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.hh2;
import com.google.android.gms.internal.ads.i70;
import com.google.android.gms.internal.ads.ih2;
import com.google.android.gms.internal.ads.ii2;
import com.google.android.gms.internal.ads.ij2;
import com.google.android.gms.internal.ads.mh1;
import com.google.android.gms.internal.ads.mu1;
import com.google.android.gms.internal.ads.mw0;
import com.google.android.gms.internal.ads.o40;
import com.google.android.gms.internal.ads.p01;
import com.google.android.gms.internal.ads.pf2;
import com.google.android.gms.internal.ads.qf1;
import com.google.android.gms.internal.ads.qj2;
import com.google.android.gms.internal.ads.r91;
import com.google.android.gms.internal.ads.rb0;
import com.google.android.gms.internal.ads.s40;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.te2;
import com.google.android.gms.internal.ads.tg2;
import com.google.android.gms.internal.ads.tj2;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.y22;
import com.google.android.gms.internal.ads.y_2;
import com.google.android.gms.internal.ads.z80;
import com.google.android.gms.internal.ads.zi0;

import java.util.Map;

import n3.AdsServices;

import t4.Option;
import t4.OptionDefaults;
import t4.OptionHolder;
import t4.Source;
import t4.ValueFactory;
import t4.ValueSupplier;

public final class DispatchHolder
        implements m3.TaskCallback,
                   s40,
                   u3.ValueCallback,
                   mu1,
                   dl0,
                   z80,
                   mh1,
                   ep1,
                   r91,
                   ValueSupplier,
                   ValueFactory {

    // Selects which behaviour the shared callback methods carry out
    public final int kind;
    /**
     * Never checked against kind, so a mismatched pair fails only when a method casts it.
     */
    public final Object payload;

    /**
     * Uses kind 4 with a String payload, the shape that q reads when it passes payload as the
     * error message.
     */
    public DispatchHolder() {
        this.kind = 4;
        this.payload = "ActiveViewListener.callActiveViewJs";
    }

/**
 * Ignores kind and reads payload as an i70. It assembles a qj2 from a one-shot ij2 builder and
 * returns two elements: a tj2 built from holder.i, the handler, pf1 and that qj2, followed by an
 * eq2 built from holder.i, the handler and pf.
 */
public final te2[] b(Handler handler, pf2 pf, pf2 pf1) {
    i70 holder = (i70) payload;
    // Calling getClass throws NullPointerException at once on a null payload, before any builder
    // work starts.
    holder.getClass();
    
    ii2 defaultOption = ii2.b;
    mw0[] renderersCapabilities = new mw0[0];
    
    // Crear y config ij2
    ij2 builder = new ij2();
	
	if (defaultOption != null || defaultOption != null) {
    builder.a = (defaultOption != null) ? defaultOption : defaultOption;
} else {
    throw new NullPointerException("Both parameters are null");
}

builder.c = new y22(renderersCapabilities);
    y_2.B(!builder.b); // Verifica que no se haya construido
    // Setting b to true here records that the builder has been used.
    builder.b = true;
    
    // Valores por defecto si no se configuraron
    if (builder.c == null) {
        builder.c = new y22(new mw0[0]);
    }
    if (builder.d == null) {
        builder.d = new DefaultConfig(0);
    }
    
    qj2 audioRenderer = new qj2(builder);

    return new te2[] {
        new tj2(holder.i, handler, pf1, audioRenderer),
        new eq2(holder.i, handler, pf)
    };
}

    /**
     * Kind 15 wraps the value field of a Source payload. Every other kind ignores payload and
     * returns an OptionHolder over the shared default Option, which is passed to a not-null check
     * first.
     */
    @Override
    public final Object c_6() {
        switch (kind) {
            case 15:
                return new t1.SourceWrapper(((Source) payload).value);
            default:
                Option option = OptionDefaults.defaultOption;
                Checks.checkNotNull(option);
                return new OptionHolder(option);
        }
    }

    /**
     * Hands the e40 payload and the database argument to p01.g, and always returns null whatever
     * that call does.
     */
    @Override
    public final Object g(Object database) {
        e40 listener = (e40) payload;
        p01.g((SQLiteDatabase) database, listener);
        return null;
    }

    /**
     * Sends the throwable to the shared error reporter with the String payload as its message.
     */
    @Override
    public final void q(Throwable error) {
        String message = (String) payload;
        AdsServices.INSTANCE.errorReporter.report(message, error);
    }

    /**
     * The general constructor. The kind chosen here decides which switch branch g_3 and c_6 take
     * for the whole life of the object.
     */
    public DispatchHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 2 sets vt.g to 1 when the event's f() is true. Kind 6 calls o on the event with the
     * Context payload, kind 7 passes the qf1 payload to the event's V, and kind 12 passes the tg2
     * payload's f field to the event's z. Any other kind only casts the event to ih2, so an event
     * of another type still throws.
     */
    @Override
    public final void g_3(Object event) {
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {
            case 2:
                vt target = (vt) payload;
                et result = (et) event;
                // A null payload throws here, before the event is examined.
                target.getClass();
                if (result.f()) {
                    // g is only raised here; a false f() leaves its earlier value in place.
                    target.g = 1;
                }
                break;
            case 6:
                Context context = (Context) payload;
                zi0 holder = (zi0) event;
                holder.o(context);
                break;
            case 7:
                qf1 request = (qf1) payload;
                ek0 callback = (ek0) event;
                callback.V(request);
                break;
            case 12:
                rb0 sink = (rb0) event;
                tg2 config = (tg2) payload;
                int flags = config.f;
                sink.z(flags);
                break;
            default:
                ih2 message = (ih2) event;
        }
    }

    /**
     * Kind 3 matches no case in g_3 or c_6, so both take their default branch.
     */
    public DispatchHolder(sw value) {
        this.kind = 3;
        this.payload = value;
    }

    /**
     * Kind 13 likewise matches no case, so g_3 and c_6 fall to their defaults.
     */
    public DispatchHolder(hh2 value) {
        this.kind = 13;
        this.payload = value;
    }

    /**
     * Returns the payload itself after a cg2 cast, which fails at once for any other payload type.
     */
    @Override
    public final Object a_7() {
        cg2 adProgressBar = (cg2) payload;
        return adProgressBar;
    }

    /**
     * Calls d() on the payload as an o40, so it suits only objects built with one.
     */
    @Override
    public final void a_6() {
        o40 videoController = (o40) payload;
        videoController.d();
    }

    /**
     * Returns the payload as a raw Map without copying it, so callers see and change the same map.
     */
    @Override
    public final Map d() {
        return (Map) payload;
    }

    /**
     * Ignores every result it receives.
     */
    @Override
    public final void e(Object result) {
    }
}
