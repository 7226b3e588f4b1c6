/*
 * Suspended state of TrackSearchLoader.loadTrackMatches. It keeps the loader, the query, the
 * display text and a time across a suspension, along with the resume value and a state label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchHistoryContinuation extends ContinuationImpl {
  public final TrackSearchLoader outer;

  public TrackSearchLoader store;

  public String display;

  public String query;

  public Object result;

  public long lastUsed;

  public int label;

  public SearchHistoryContinuation(TrackSearchLoader outer, ContinuationImpl continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the top bit of label, the coroutine flag for a resumed call. The other arguments are
    // passed as null and 0 because the call picks up from this object.
    this.label |= Integer.MIN_VALUE;
    return TrackSearchLoader.loadTrackMatches(this.outer, null, null, 0L, this);
  }
}
