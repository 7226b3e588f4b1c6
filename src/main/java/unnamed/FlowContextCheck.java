package unnamed;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.ChildHandle;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' SafeCollector context check (kind 3 of PlayerStateCallback, moved out
 * unchanged): a library copy over its internal collector map and DirectContinuation, left out of the
 * build; no app code creates it.
 */
public final class FlowContextCheck implements BinaryFunction {

  public final Object target;

  public FlowContextCheck(Object target) {
    this.target = target;
  }

  @Override // unnamed.BinaryFunction
  public final Object invoke(Object p1, Object p2) {
    SafeCollector collector = (SafeCollector) this.target;
    int count = (Integer) p1;
    Element element = (Element) p2;
    Key key = element.getKey();
    Element collectorContext = collector.collectorMap.get(key);
    // Folds over context elements. The count rises for each element equal to the collector's
    // own, and any other non-job element sets it to Integer.MIN_VALUE, which stays negative
    // through later increments.
    if (key == Job.Key) {
      Job parent = (Job) collectorContext;
      Job job = (Job) element;
      // climb out of scope coroutines until the collecting job (or a foreign one) is reached
      while (true) {
        Job next = null;
        // A chain that ends in null only matches a null parent. Otherwise the check below
        // throws.
        if (job == null) {
          job = null;
          break;
        }
        if (job == parent || !(job instanceof DirectContinuation)) {
          break;
        }
        DirectContinuation continuation = (DirectContinuation) job;
        ChildHandle handle = (ChildHandle) CancellableJob.jobs.get(continuation);
        if (handle != null) {
          next = handle.getParent();
        }
        job = next;
      }
      if (job != parent) {
        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
            + job + ", expected child of " + parent
            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
            .toString());
      }
      // A job element counts only when the collector had a job too. When both are null, the
      // check passes without an increment.
      if (parent != null) {
        count++;
      }
    } else if (element != collectorContext) {
      count = Integer.MIN_VALUE;
    } else {
      count++;
    }
    return count;
  }
}
