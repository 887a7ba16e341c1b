/*
 * Holds a coroutine context as a scope, and toString shows it as
 * CoroutineScope(coroutineContext=...).
 */
package app.core;

public final class CoroutineScopeHolder implements w7.w_2 {
    public final i7.f_2 context;

    public CoroutineScopeHolder(i7.f_2 context) {
        this.context = context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
