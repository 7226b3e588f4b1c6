/*
 * Wraps a ThreadPoolExecutor as an ExecutorService that also works in try-with-resources. Every
 * ExecutorService method forwards unchanged to the delegate. Only close adds logic: it shuts the
 * pool down and blocks until all queued and running tasks finish.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

//--------------------------------------------------------------------------------------------------
// Aliases for ThreadPoolExecutor methods to ExecutorService.
//--------------------------------------------------------------------------------------------------
public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {

  /**
   * The delegate is stored as given and never replaced, so every call reaches the same pool.
   */
  public DelegatingExecutorService(ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final void close() {
    // A pool that has already terminated returns at once; otherwise shutdown stops new submissions
    // and the loop waits in one-day rounds until the pool terminates.
    if ((ExecutorService) this != ForkJoinPool.commonPool()) {
      ThreadPoolExecutor delegate = this.delegate;
      boolean isTerminated = delegate.isTerminated();
      if (!isTerminated) {
        shutdown();
        boolean interrupted = false;
        while (!isTerminated) {
          try {
            isTerminated = delegate.awaitTermination(1L, TimeUnit.DAYS);
          } catch (InterruptedException e) {
            if (!interrupted) {
              // The first interrupt escalates to shutdownNow, which interrupts running tasks and
              // drops queued ones; later interrupts are absorbed and the wait goes on, so close
              // does not return before termination.
              shutdownNow();
              interrupted = true;
            }
          }
        }
        // Restores the interrupt status that the catch cleared, so the caller still sees it after
        // close.
        if (interrupted) Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final void execute(Runnable command) {
    delegate.execute(command);
  }

  @Override
  public final boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public final void shutdown() {
    delegate.shutdown();
  }

  @Override
  public final List<Runnable> shutdownNow() {
    return delegate.shutdownNow();
  }

  @Override
  public final <T> Future<T> submit(Callable<T> task) {
    return delegate.submit(task);
  }

  @Override
  public final Future<?> submit(Runnable task) {
    return delegate.submit(task);
  }

  @Override
  public final <T> Future<T> submit(Runnable task, T result) {
    return delegate.submit(task, result);
  }

  @Override
  public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return delegate.invokeAll(tasks);
  }

  @Override
  public final <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public final <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    return delegate.invokeAny(tasks);
  }

  @Override
  public final <T> T invokeAny(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public final String toString() {
    return delegate.toString();
  }

  public final ThreadPoolExecutor delegate;
  /**
   * Being volatile, each write is visible to every thread that reads it.
   */
  public static volatile int nextThreadId;
  /**
   * Ten seconds in milliseconds, which is 10000.
   */
  public static final long DEFAULT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
}
