/*
 * Function reference object that creates a semaphore segment for a numeric id, linked to the
 * segment before it.
 */
package unnamed;

import kotlinx.coroutines.sync.SemaphoreSegment;

public final class SemaphoreSegmentCreatorCopy extends FunctionReferenceBase implements BinaryFunction {
   /**
    * Shared singleton; its descriptor names createSegment taking a long and a segment and
    * returning a segment.
    */
   public static final SemaphoreSegmentCreatorCopy CREATE_SEGMENT = new SemaphoreSegmentCreatorCopy(2, SemaphoreSegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object id, Object previous) {
      // Accepts any boxed Number as the id and converts it to a long.
      long segmentId = ((Number)id).longValue();
      SemaphoreSegment prev = (SemaphoreSegment)previous;
      int segmentSize = SemaphoreSegmentFactory.SEGMENT_SIZE;
      // A new segment is built on every call, linked to the previous one and passed 0 as its third
      // argument.
      return new SemaphoreSegment(segmentId, prev, 0);
   }

   public SemaphoreSegmentCreatorCopy(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
