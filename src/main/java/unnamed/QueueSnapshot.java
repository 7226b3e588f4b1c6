/*
 * Value class with final fields holding one state of the play queue: queue and original lists,
 * position, shuffle and repeat modes, lifecycle stage, a sequence number and an emptied-by-user
 * flag. equals, hashCode and toString cover all eight fields, so snapshots are equal only when
 * every field matches.
 */
package unnamed;

import com.pelvefen.music.models.RepeatMode;
import com.pelvefen.music.models.ShuffleMode;

import java.util.List;

public final class QueueSnapshot {
  /**
   * The lists are stored as given, not copied, so a caller that later mutates them changes this
   * snapshot and its hash.
   */
  public final List queue;
  public final List originalQueue;
  public final int position;
  public final ShuffleMode shuffleMode;
  public final RepeatMode repeatMode;
  public final QueueLifecycle lifecycle;
  /**
   * seq takes part in equality, so snapshots with identical queue data but different seq values
   * are not equal.
   */
  public final long seq;
  public final boolean emptiedByUser;

  public QueueSnapshot(List queue, List originalQueue, int position, ShuffleMode shuffleMode, RepeatMode repeatMode, QueueLifecycle lifecycle, long seq, boolean emptiedByUser) {
    this.queue = queue;
    this.originalQueue = originalQueue;
    this.position = position;
    this.shuffleMode = shuffleMode;
    this.repeatMode = repeatMode;
    this.lifecycle = lifecycle;
    this.seq = seq;
    this.emptiedByUser = emptiedByUser;
  }

  public final int getPosition() {
    return this.position;
  }

  public final List getQueue() {
    return this.queue;
  }

  public final RepeatMode getRepeatMode() {
    return this.repeatMode;
  }

  public final long getSeq() {
    return this.seq;
  }

  public final ShuffleMode getShuffleMode() {
    return this.shuffleMode;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof QueueSnapshot)) {
      return false;
    }
    QueueSnapshot o = (QueueSnapshot) other;
    // Enums are compared by reference and lists with equals, so element order matters; a null list
    // makes equals and hashCode throw.
    return this.queue.equals(o.queue) && this.originalQueue.equals(o.originalQueue) && this.position == o.position && this.shuffleMode == o.shuffleMode && this.repeatMode == o.repeatMode && this.lifecycle == o.lifecycle && this.seq == o.seq && this.emptiedByUser == o.emptiedByUser;
  }

  @Override public final int hashCode() {
    int result = this.queue.hashCode();
    result = result * 31 + this.originalQueue.hashCode();
    result = result * 31 + Integer.hashCode(this.position);
    result = result * 31 + this.shuffleMode.hashCode();
    result = result * 31 + this.repeatMode.hashCode();
    result = result * 31 + this.lifecycle.hashCode();
    result = result * 31 + Long.hashCode(this.seq);
    result = result * 31 + Boolean.hashCode(this.emptiedByUser);
    return result;
  }

  @Override public final String toString() {
    return "QueueSnapshot(queue=" + this.queue + ", originalQueue=" + this.originalQueue + ", position=" + this.position + ", shuffleMode=" + this.shuffleMode + ", repeatMode=" + this.repeatMode + ", lifecycle=" + this.lifecycle + ", seq=" + this.seq + ", emptiedByUser=" + this.emptiedByUser + ")";
  }
}
