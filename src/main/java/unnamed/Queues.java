/*
 * Gathers static factories for JDK queue and deque types, two synchronized wrappers that forward
 * to Guava's Queues, and timed drain helpers for blocking queues. Each factory taking an Iterable
 * uses the collection copy constructor when the input is a Collection, and otherwise fills an
 * empty queue with Iterables.addAll. The drain helpers move elements into a caller's buffer in
 * bulk with drainTo, then wait with poll against one fixed deadline. The Duration overloads
 * convert to nanoseconds and forward to the TimeUnit forms.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

@GwtCompatible(emulated = true)
public final class Queues {
    private Queues() {
    }
		
 
    /**
     * Returns Guava's synchronized view over the given deque; only calls made through the view are
     * serialized, and changes show in both.
     */
    public static <E> Deque<E> synchronizedDeque(Deque<E> deque) {
        return com.google.common.collect.Queues.synchronizedDeque(deque);
    }
     public static <E> Queue<E> synchronizedQueue(Queue<E> queue) {
        return com.google.common.collect.Queues.synchronizedQueue(queue);
    }
     

  /**
   * The bound is fixed at construction; the JDK constructor throws IllegalArgumentException for a
   * capacity below 1.
   */
  @GwtIncompatible
  public static <E> LinkedBlockingDeque<E> newLinkedBlockingDeque(int capacity) {
    return new LinkedBlockingDeque<>(capacity);
  }

  
  @GwtIncompatible
  public static <E extends Comparable> PriorityBlockingQueue<E> newPriorityBlockingQueue(
      Iterable<? extends E> elements) {
    // A Collection input goes to the copy constructor, which keeps the source's ordering when it
    // is a SortedSet or another priority queue; the Iterable path below always uses natural
    // ordering.
    if (elements instanceof Collection) {
      return new PriorityBlockingQueue<>((Collection<? extends E>) elements);
    }
    PriorityBlockingQueue<E> queue = new PriorityBlockingQueue<E>();
    Iterables.addAll(queue, elements);
    return queue;
  }
	
 /**
  * Has no capacity: each insert waits for a matching removal.
  */
 @GwtIncompatible
  public static <E> SynchronousQueue<E> newSynchronousQueue() {
    return new SynchronousQueue<>();
  }

  

 
  /**
   * Duration.toNanos throws ArithmeticException when the duration does not fit in a long count of
   * nanoseconds.
   */
  @Beta
  @GwtIncompatible
  @CanIgnoreReturnValue
  public static <E> int drain(
      BlockingQueue<E> q,
      Collection<? super E> buffer,
      int numElements,
      Duration timeout)
      throws InterruptedException {
    return drainTimed(q, buffer, numElements, timeout.toNanos(), TimeUnit.NANOSECONDS);
  }
  @Beta
  @GwtIncompatible
  @CanIgnoreReturnValue
  public static <E> int drainTimed(
      BlockingQueue<E> q,
      Collection<? super E> buffer,
      int numElements,
      long timeout,
      TimeUnit unit)
      throws InterruptedException {
    // Checked first, so a null buffer fails even when numElements is 0 and the loop would never
    // run.
    Preconditions.checkNotNull(buffer);

    // One deadline covers the whole call, so each later poll waits only for what remains of the
    // timeout, not the full amount again.
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    int added = 0;
    // Example: numElements 5 with 2 elements ready drains 2 and then polls; if one arrives before
    // the deadline, added becomes 3 and drainTo runs again for up to 2 more, otherwise the method
    // returns 2. A numElements of 0 or less returns 0 at once.
    while (added < numElements) {
      added += q.drainTo(buffer, numElements - added);
      if (added < numElements) { // not enough elements immediately available; will have to poll
        // After the deadline the wait is zero or negative, so poll returns at once, with null if
        // nothing is queued.
        E e = q.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
        if (e == null) {
          break; // we already waited enough, and there are no more elements in sight
        }
        buffer.add(e);
        added++;
      }
    }
    return added;
  }
	
     /**
      * Same as drain, but an interrupt does not throw; see drainTimedUnchecked for how it is
      * handled.
      */
     @Beta
  @GwtIncompatible
  @CanIgnoreReturnValue
  public static <E> int drainUnchecked(
      BlockingQueue<E> q,
      Collection<? super E> buffer,
      int numElements,
      Duration timeout) {
    return drainTimedUnchecked(q, buffer, numElements, timeout.toNanos(), TimeUnit.NANOSECONDS);
  }



  @GwtIncompatible
  public static <E> ConcurrentLinkedQueue<E> newConcurrentLinkedQueue(
      Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new ConcurrentLinkedQueue<>((Collection<? extends E>) elements);
    }
    ConcurrentLinkedQueue<E> queue = new ConcurrentLinkedQueue<>();
    Iterables.addAll(queue, elements);
    return queue;
  }
	   public static <E extends Comparable> PriorityQueue<E> newPriorityQueue(
      Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new PriorityQueue<>((Collection<? extends E>) elements);
    }
    PriorityQueue<E> queue = new PriorityQueue<E>();
    Iterables.addAll(queue, elements);
    return queue;
  }
  
   public static <E> ArrayDeque<E> newArrayDeque(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new ArrayDeque<>((Collection<? extends E>) elements);
    }
    ArrayDeque<E> deque = new ArrayDeque<E>();
    Iterables.addAll(deque, elements);
    return deque;
  }
	      @GwtIncompatible
  public static <E> LinkedBlockingQueue<E> newLinkedBlockingQueue(Iterable<? extends E> elements) {
    // Both the copy constructor and the empty constructor leave this queue bounded only by
    // Integer.MAX_VALUE.
    if (elements instanceof Collection) {
      return new LinkedBlockingQueue<>((Collection<? extends E>) elements);
    }
    LinkedBlockingQueue<E> queue = new LinkedBlockingQueue<E>();
    Iterables.addAll(queue, elements);
    return queue;
  }
      @GwtIncompatible
  public static <E> ArrayBlockingQueue<E> newArrayBlockingQueue(int capacity) {
    return new ArrayBlockingQueue<>(capacity);
  }

 @Beta
  @GwtIncompatible
  @CanIgnoreReturnValue
  public static <E> int drainTimedUnchecked(
      BlockingQueue<E> q,
      Collection<? super E> buffer,
      int numElements,
      long timeout,
      TimeUnit unit) {
    Preconditions.checkNotNull(buffer);

    long deadline = System.nanoTime() + unit.toNanos(timeout);
    int added = 0;
    // Records any interrupt that poll swallowed, so it can be set on the thread again before
    // returning.
    boolean interrupted = false;
    try {
      while (added < numElements) {
        added += q.drainTo(buffer, numElements - added);
        if (added < numElements) { // not enough elements immediately available; will have to poll
          try {
            E e = q.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
            if (e == null) {
              break; // we already waited enough, and there are no more elements in sight
            }
            buffer.add(e);
            added++;
          } catch (InterruptedException ex) {
            interrupted = true; // note interruption and retry
          }
        }
      }
    } finally {
      // Runs in finally, so the interrupt status is restored even when drainTo or buffer.add
      // throws.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
    return added;
  }
      @GwtIncompatible
  public static <E> LinkedBlockingDeque<E> newLinkedBlockingDeque(
      Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new LinkedBlockingDeque<>((Collection<? extends E>) elements);
    }
    LinkedBlockingDeque<E> deque = new LinkedBlockingDeque<E>();
    Iterables.addAll(deque, elements);
    return deque;
  }

      @GwtIncompatible
  public static <E> LinkedBlockingQueue<E> newLinkedBlockingQueue(int capacity) {
    return new LinkedBlockingQueue<>(capacity);
  }
  @GwtIncompatible
  public static <E> ConcurrentLinkedQueue<E> newEmptyConcurrentLinkedQueue() {
    return new ConcurrentLinkedQueue<>();
  }

  public static <E extends Comparable> PriorityQueue<E> newEmptyPriorityQueue() {
    return new PriorityQueue<>();
  }
	
  @GwtIncompatible
  public static <E> LinkedBlockingDeque<E> newEmptyLinkedBlockingDeque() {
    return new LinkedBlockingDeque<>();
  }
	
  @GwtIncompatible
  public static <E> LinkedBlockingQueue<E> newEmptyLinkedBlockingQueue() {
    return new LinkedBlockingQueue<>();
  }
	
  @GwtIncompatible
  public static <E extends Comparable> PriorityBlockingQueue<E> newEmptyPriorityBlockingQueue() {
    return new PriorityBlockingQueue<>();
  }
	
  public static <E> ArrayDeque<E> newEmptyArrayDeque() {
    return new ArrayDeque<>();
  }
}
