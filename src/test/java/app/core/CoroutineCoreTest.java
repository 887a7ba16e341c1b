/*
 * Exercises the app's coroutine pieces under Robolectric: a closeable FIFO queue, a dispatcher
 * that caps how many tasks run at once, a continuation wrapper that resumes either through a
 * dispatcher or inline on the calling thread, a node whose first proposal becomes the only
 * decision, and a few registry and holder values. Cont and dispatcher() are small fakes. Cont
 * records each resume result through a Consumer. dispatcher() either keeps every block it is
 * handed in a list, so the test can run it later by hand, or reports that no dispatch is needed.
 * The only state the tests share is the thread's uncaught-exception handler, which is put back in
 * a finally block.
 */
package app.core;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.e20;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coroutine internals that the app carries. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineCoreTest
{
	/** A continuation that hands each result to an action. */
	private static final class Cont extends k7.c_2
	{
		/**
		 * Receives every value passed to e, including a g7.b_2 wrapper when the test resumes with
		 * one.
		 */
		final Consumer<Object> action;

		Cont(Consumer<Object> action)
		{
			this.action = action;
		}

		@Override
		public i7.f_2 getContext()
		{
			return i7.g.g_2;
		}

		@Override
		public void e(Object result)
		{
			action.accept(result);
		}

		@Override
		public k7.d_2 c()
		{
			return null;
		}
	}

	/** A dispatcher that keeps what it is given (dispatching) or asks for none (inline). */
	private static w7.t_2 dispatcher(boolean dispatches, List<Runnable> kept)
	{
		return new w7.t_2()
		{
			@Override
			public void F(i7.f_2 context, Runnable block)
			{
				// Keeps the block instead of running it, so the test decides when the resume
				// actually happens.
				kept.add(block);
			}

			@Override
			public boolean G()
			{
				// When false, the inline part of continuationResumesThroughDispatcherOrInline
				// expects F never to be called, and checks that the kept list did not grow.
				return dispatches;
			}
		};
	}

	@Test
	public void queueIsFifoAcrossGrowthAndRejectsAfterClose()
	{
		LockFreeQueue<Integer> queue = new LockFreeQueue<>();
		assertNull(queue.removeFirstOrNull());
		assertEquals(0, queue.size());
		// Twenty items, enough to grow the queue as the test name says, so FIFO order must survive
		// the growth.
		for (int i = 0; i < 20; i++)
			assertTrue(queue.addLast(i));
		assertEquals(20, queue.size());
		for (int i = 0; i < 10; i++)
			assertEquals(i, (int) queue.removeFirstOrNull());
		assertEquals(10, queue.size());
		// After close, addLast returns false, but items already queued still come out in order,
		// and removeFirstOrNull returns null once the queue is empty.
		queue.close();
		assertFalse(queue.addLast(99));
		for (int i = 10; i < 20; i++)
			assertEquals(i, (int) queue.removeFirstOrNull());
		assertNull(queue.removeFirstOrNull());
	}

	@Test
	public void limitedDispatcherRunsAtMostParallelism() throws Exception
	{
		AtomicInteger running = new AtomicInteger(), most = new AtomicInteger();
		// pair releases only once two tasks are inside at the same time, so the first two wait for
		// each other and most reaches 2. The two-second timeout bounds the wait. The 20 ms sleep
		// keeps later pairs overlapping.
		CountDownLatch done = new CountDownLatch(8), pair = new CountDownLatch(2);
		LimitedDispatcher two = new LimitedDispatcher(new b8.m_2(), 2);
		for (int i = 0; i < 8; i++)
			two.F(i7.g.g_2, () ->
			{
				// Records the highest number of tasks seen running at once.
				most.accumulateAndGet(running.incrementAndGet(), Math::max);
				pair.countDown();
				try { pair.await(2, TimeUnit.SECONDS); Thread.sleep(20); } catch (InterruptedException e) { }
				running.decrementAndGet();
				done.countDown();
			});
		assertTrue(done.await(10, TimeUnit.SECONDS));
		assertEquals(2, most.get());

		// One at a time: in order, past the 16-task yield, and a failing task doesn't stop the rest.
		List<Integer> order = Collections.synchronizedList(new ArrayList<>());
		CountDownLatch all = new CountDownLatch(40);
		LimitedDispatcher one = new LimitedDispatcher(new b8.m_2(), 1);
		// Task 3's exception would otherwise reach the worker thread's default handler and be
		// printed; the tasks after it must still run.
		Thread.UncaughtExceptionHandler quiet = (t, e) -> { };
		for (int i = 0; i < 40; i++)
		{
			int n = i;
			one.F(i7.g.g_2, () ->
			{
				Thread.currentThread().setUncaughtExceptionHandler(quiet);
				order.add(n);
				all.countDown();
				// Forty tasks run past the 16-task yield twice over. The order check below shows
				// that the throw at task 3 neither drops nor reorders later tasks.
				if (n == 3) throw new IllegalStateException("task 3");
			});
		}
		assertTrue(all.await(10, TimeUnit.SECONDS));
		for (int i = 0; i < 40; i++)
			assertEquals(i, (int) order.get(i));
	}

	@Test
	public void continuationResumesThroughDispatcherOrInline()
	{
		List<Object> got = new ArrayList<>();
		List<Runnable> kept = new ArrayList<>();
		DispatchedContinuation<Object> dispatched = new DispatchedContinuation<>(dispatcher(true, kept), new Cont(got::add));
		// With a dispatching dispatcher, e hands the continuation itself to F, and nothing reaches
		// Cont until that kept runnable runs.
		dispatched.e("value");
		assertTrue(got.isEmpty());
		assertEquals(List.of(dispatched), kept);
		kept.get(0).run();
		assertEquals(List.of("value"), got);
		Throwable failure = new IllegalStateException();
		// The g7.b_2 wrapper passes through unchanged: Cont receives a wrapper whose field a is
		// the same throwable.
		dispatched.e(new g7.b_2(failure));
		kept.get(1).run();
		assertSame(failure, ((g7.b_2) got.get(1)).a);

		// Inline: runs at once on this thread; a resume made inside it waits until it returns.
		List<Object> order = new ArrayList<>();
		w7.t_2 inline = dispatcher(false, kept);
		DispatchedContinuation<Object> inner = new DispatchedContinuation<>(inline, new Cont(order::add));
		// outer's action resumes inner before recording its own value, yet order ends with outer
		// then inner, because the nested inline resume waits until outer's action returns.
		DispatchedContinuation<Object> outer = new DispatchedContinuation<>(inline, new Cont(r ->
		{
			inner.e("inner");
			order.add(r);
		}));
		outer.e("outer");
		assertEquals(List.of("outer", "inner"), order);
		// Still 2, so neither inline resume went through F.
		assertEquals(2, kept.size());
		// The count read through w7.e1_2.a() is back to 0 once the nested resumes finish.
		assertEquals(0, w7.e1_2.a().i);

		// A resume that throws is reported, and the event loop's count stays balanced.
		List<Throwable> reported = new ArrayList<>();
		Thread thread = Thread.currentThread();
		Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
		thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
		try
		{
			// The action's IllegalArgumentException is not thrown out of e. It reaches the
			// thread's handler as the cause of the reported throwable, which is why the try only
			// restores the handler.
			new DispatchedContinuation<>(inline, new Cont(r -> { throw new IllegalArgumentException(); })).e("x");
		}
		finally
		{
			thread.setUncaughtExceptionHandler(previous);
		}
		assertTrue(reported.get(0).getCause() instanceof IllegalArgumentException);
		assertEquals(0, w7.e1_2.a().i);
	}

	@Test
	public void consensusDecidesOnce() throws Exception
	{
		AtomicInteger proposals = new AtomicInteger();
		List<Object> seen = Collections.synchronizedList(new ArrayList<>());
		ConsensusNode<Object> node = new ConsensusNode<Object>()
		{
			@Override
			public void afterDecide(Object obj, Object decision)
			{
				seen.add(decision);
			}

			@Override
			public e20 tryDecide(Object obj)
			{
				proposals.incrementAndGet();
				return new e20(String.valueOf(obj), 2);
			}
		};
		// This first call makes the only proposal, and its e20 is the decision that every later
		// call returns.
		Object first = node.a("a");
		assertEquals("a", ((e20) first).a);
		Thread[] threads = new Thread[4];
		Object[] results = new Object[4];
		for (int i = 0; i < threads.length; i++)
		{
			int n = i;
			(threads[i] = new Thread(() -> results[n] = node.a("t" + n))).start();
		}
		for (Thread t : threads)
			t.join();
		for (Object r : results)
			assertSame(first, r);
		assertSame(first, node.a("b"));
		// tryDecide ran once across all six calls, while afterDecide ran on each call with the
		// same decision: 1 + 4 threads + 1 = 6.
		assertEquals(1, proposals.get());
		assertEquals(6, seen.size());
		assertTrue(seen.stream().allMatch(d -> d == first));
	}

	@Test
	public void registryAndHolders()
	{
		// Iterating the services leaves their count at one.
		assertEquals(1, ProviderRegistry.services.size());
		assertTrue(ProviderRegistry.services.iterator().next() instanceof x7.b_2);
		assertEquals(1, ProviderRegistry.services.size());
		assertEquals("CoroutineScope(coroutineContext=EmptyCoroutineContext)", new CoroutineScopeHolder(i7.g.g_2).toString());
		assertFalse(new UnconfinedDispatcher().k());
	}
}
