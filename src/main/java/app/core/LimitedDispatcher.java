/*
 * Limits how many tasks from one queue run at the same time on an underlying dispatcher. F appends
 * the task to a LockFreeQueue and, if fewer than parallelism workers are running, claims a slot
 * and submits a Worker to the underlying dispatcher. Each worker keeps taking tasks through
 * pollTask, which releases the slot only when the queue is seen empty under the lock, so
 * runningWorkers counts live workers. After 16 tasks a worker re-dispatches itself whenever the
 * underlying dispatcher's G() is true.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import w7.a0_2;
import w7.d0;

public final class LimitedDispatcher extends w7.t_2 implements d0 {
    private volatile int runningWorkers;
    public final w7.t_2 dispatcher;
    public final d0 fallbackDispatcher;
    public final int parallelism;
    public final LockFreeQueue<Runnable> queue;
    public final Object lock;
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");

    public LimitedDispatcher(b8.m_2 dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        final d0 asDelay;
        if ((Object) dispatcher instanceof d0) {
            asDelay = (d0) (Object) dispatcher;
        } else {
            asDelay = null;
        }
        // Uses the dispatcher itself when it implements d0, otherwise a0_2.a.
        this.fallbackDispatcher = (asDelay == null ? a0_2.a : asDelay);
        this.queue = new LockFreeQueue<>();
        this.lock = new Object();
    }

    @Override
    public final void F(i7.f_2 context, Runnable block) {
        this.queue.addLast(block);
        // The unlocked read is only a fast exit; the count is checked again under the lock because
        // another caller may have taken the last slot in between.
        if (RUNNING_WORKERS_UPDATER.get(this) < this.parallelism) {
            boolean acquired;
            synchronized (this.lock) {
                if (RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
                    acquired = false;
                } else {
                    RUNNING_WORKERS_UPDATER.incrementAndGet(this);
                    acquired = true;
                }
            }
            if (acquired) {
                // Polls instead of running block directly, because a running worker may already
                // have taken it; a null result means pollTask has already released the slot.
                final Runnable obj = this.pollTask();
                if (obj != null) {
                    final w7.t_2 dispatcher = this.dispatcher;
                    dispatcher.F(this, new Worker(obj));
                }
            }
        }
    }

    public final Runnable pollTask() {
        while(true) {
            final Runnable runnable = this.queue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            synchronized(this.lock) {
                // The slot is released first and the queue checked afterwards, both under the
                // lock. A task added by an F that found no free slot is then picked up here, not
                // stranded. Example with parallelism 1: F sees one worker and returns, and that
                // worker's next poll finds the task.
                RUNNING_WORKERS_UPDATER.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            }
        }
    }

    public final class Worker implements Runnable {
        public Runnable task;

        public Worker(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public final void run() {
            int n = 0;
            while (true) {
                try {
                    task.run();
                } catch (Throwable th) {

                    // A failing task is reported through w7.v_2.a, and the worker goes on with the
                    // next task.
                    w7.v_2.a(i7.g.g_2, th);
                }
                Runnable task2 = pollTask();
                if (task2 == null) {
                    return;
                }
                task = task2;
                n++;
                // n is never reset, so from the 16th follow-up task on, G() is checked after every
                // task.
                if (n < 16) {
                    continue;
                }
                // After 16 tasks, yield back to the dispatcher when it asks for dispatching
                w7.t_2 dispatcher = LimitedDispatcher.this.dispatcher;
                if (dispatcher.G()) {
                    // The worker is re-dispatched with its slot still held, so the parallelism
                    // count does not change.
                    dispatcher.F(LimitedDispatcher.this, this);
                    return;
                }
            }
        }
    }

}
