/*
 * Pairs a continuation with a dispatcher so that resuming through e either hands this object to
 * the dispatcher, or queues it on the current thread's event loop, or runs the wrapped
 * continuation at once inside that loop. Before dispatching or queuing, the result is kept in
 * value, and h later hands it back and resets the field to the i_2.g_2 marker. countOrElement is
 * read from the context once, at construction. It is passed to w_2.b around each direct run, and
 * w_2.a restores the previous state afterwards.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import w7.e1_2;
import w7.f0_2;
import w7.j0_2;

public final class DispatchedContinuation<T> extends f0_2<T> implements k7.d_2, i7.d_2<T>  {
    public static final AtomicReferenceFieldUpdater REUSABLE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
    public final Object countOrElement;
    public final w7.t_2 dispatcher;
    public final i7.d_2<T> continuation;
    public Object value;
    private volatile Object _reusableCancellableContinuation;

    public DispatchedContinuation(w7.t_2 dispatcher, k7.c_2 continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = (i7.d_2<T>) (continuation);
        this.value = i_2.g_2;
        // Computed once and reused for every direct resume, rather than folded from the context
        // each time.
        Object obj = getContext().z(0, w_2$a.h);
        p7.g.b(obj);
        this.countOrElement = obj;
    }

    @Override
    public final void a(Object obj, CancellationException obj2) {
        // Only states of type w7.m_2 get the cancellation forwarded, to their b field; other
        // states are ignored.
        if (obj instanceof w7.m_2) {
            ((w7.m_2) obj).b.c(obj2);
        }
    }

    @Override
    public final i7.d_2<T> b() {
        return this;
    }

    @Override
    public final k7.d_2 c() {
        // Null when the wrapped continuation is not also a k7.d_2.
        final k7.d_2 cont = continuation instanceof k7.d_2 ? (k7.d_2) continuation : null;
        return cont;
    }

    @Override
    public final void e(Object obj) {
        final i7.d_2<T> cont = this.continuation;
        final i7.f_2 context = cont.getContext();
        // A failed result is wrapped in w7.l_2 with its exception; a successful result is stored
        // as is.
        final Throwable exOrNull = g7.c_2.a(obj);
        Object state;
        if (exOrNull == null) {
            state = obj;
        } else {
            state = new w7.l_2(exOrNull, false);
        }
        final w7.t_2 dispatcher = this.dispatcher;
        // When G() is true, the state and i = 0 must be set before F, because the dispatcher may
        // run this object on another thread at once.
        if (dispatcher.G()) {
            this.value = state;
            this.i = 0;
            dispatcher.F(context, this);
            return;
        }
        final j0_2 eventLoop = e1_2.a();
        // A use count of at least 1 << 32 on the event loop queues the continuation instead of running it
        if (eventLoop.i >= 4294967296L) {
            this.value = state;
            this.i = 0;
            h7.b_2 queue = eventLoop.k;
            if (queue == null) {
                queue = new h7.b_2<>();
                eventLoop.k = queue;
            }
            queue.addLast(this);
            return;
        }
        // Marks entry to the event loop; every exit path reaches H(), including the one where g
        // itself throws.
        eventLoop.I(true);
        try {
            final i7.f_2 context2 = getContext();
            final Object previousState = w_2.b(context2, this.countOrElement);
            try {
                cont.e(obj);
            } finally {
                // The context state is restored in finally, so it is reset even if the
                // continuation throws.
                w_2.a(context2, previousState);
            }
            // Drains work queued on the loop while this resume held it, until J() reports nothing
            // left.
            while (eventLoop.J()) {}
        }
        catch (Throwable t) {
            try {
                // A throwable from the continuation or the drain goes to g instead of escaping;
                // only a throwable from g is rethrown, after H().
                g(t, null);
            } catch (Throwable t2) {
                eventLoop.H();
                throw t2;
            }
        }
        eventLoop.H();
    }

    @Override
    public final i7.f_2 getContext() {
        return continuation.getContext();
    }

    @Override
    public final Object h() {
        final Object value = this.value;
        // Resetting to the marker makes each stored value available to one read only.
        this.value = i_2.g_2;
        return value;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + w7.y_2.c(continuation) + ']';
    }
}
