/*
 * Decides at most one value per node across threads: every caller of a may compute a proposal, but
 * only the first to replace the noDecision sentinel is stored, and every caller then sees that
 * stored value. afterDecide runs on every call, with the winning value.
 */
package app.core;

import com.google.android.gms.internal.ads.e20;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusNode<T> extends q_2 {
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusNode.class, Object.class, "_consensus");

    private volatile Object _consensus = AdUtils.noDecision;

    @Override
    public final Object a(Object obj) {
        Object result = CONSENSUS_UPDATER.get(this);
        if (result == AdUtils.noDecision) {
            // Several threads can reach this point and each computes its own proposal; the losing
            // proposals are discarded.
            final e20 proposal = tryDecide(obj);
            result = CONSENSUS_UPDATER.get(this);
            if (result == AdUtils.noDecision) {
                boolean decided;
                while(true){
                    // The compare-and-set is retried only while the field still holds the
                    // sentinel; once another thread has stored its value, that value is adopted
                    // instead. If tryDecide returns noDecision itself, the swap succeeds without
                    // any change and the node stays undecided.
                    if (CONSENSUS_UPDATER.compareAndSet(this, AdUtils.noDecision, proposal)) { decided = true;
                        break; }
                    if (CONSENSUS_UPDATER.get(this) != AdUtils.noDecision) { decided = false;
                        break; }
                }
                result = decided ? proposal : CONSENSUS_UPDATER.get(this);
            }
        }
        // Runs even when this call lost the race, with the value the other thread stored.
        afterDecide((T) obj, result);
        return result;
    }

    public abstract void afterDecide(T obj, Object obj2);

    public abstract e20 tryDecide(Object obj);
}
