/*
 * Mutable description of one period in a timeline: ids, owning window index, duration, position in
 * the window, a placeholder flag and ad playback state. The ad queries read groups from
 * adPlaybackState, and in this code every group time is taken as 0, so positions are compared
 * against zero. equals and hashCode cover the same seven fields.
 */
package unnamed;

import java.util.Objects;

public final class TimelinePeriod {
   public Object id;
   public Object uid;
   public int windowIndex;
   public long durationUs;
   public long positionInWindowUs;
   public boolean isPlaceholder;
   /**
    * Starts as NONE, so hashCode has a non-null value unless one is assigned later.
    */
   public AdPlaybackStates adPlaybackState = AdPlaybackStates.NONE;

   static {
      HashUtils.checkValues(0, 1, 2, 3, 4);
   }

   public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
      AdPlaybackState adGroup = adPlaybackState.getAdGroup(adGroupIndex);
      // A group count of -1 yields Long.MIN_VALUE + 1, the same -9223372036854775807 that this
      // class compares durations against; otherwise adIndexInAdGroup must be within adDurationsUs.
      return adGroup.adGroupCount != -1 ? adGroup.adDurationsUs[adIndexInAdGroup] : Long.MIN_VALUE + 1;
   }

   public final int getAdGroupIndexForPositionUs(long positionUs) {
      AdPlaybackStates adPlaybackState = this.adPlaybackState;
      long durationUs = this.durationUs;
      int adGroupCount = adPlaybackState.adGroupCount;
      // Example: with durationUs 10000000, a position of 10000000 or more returns -1, as does
      // Long.MIN_VALUE.
      if (positionUs == Long.MIN_VALUE || durationUs != -9223372036854775807L && positionUs >= durationUs) {
         return -1;
      } else {
         int index;
         // A group is chosen only when 0 > positionUs and its count is -1 or it has an unresolved
         // ad; for a non-negative position, such as 5, no group matches, index ends at
         // adGroupCount and -1 is returned.
         for (index = 0; index < adGroupCount; ++index) {
            // Group times are fixed at 0 here.
            adPlaybackState.getAdGroup(index);
            adPlaybackState.getAdGroup(index);
            if (0L > positionUs) {
               AdPlaybackState adGroup = adPlaybackState.getAdGroup(index);
               int adCount = adGroup.adGroupCount;
               if (adCount == -1 || adGroup.nextUnresolvedIndex(-1) < adCount) {
                  break;
               }
            }
         }

         if (index < adGroupCount) {
            if (durationUs != -9223372036854775807L) {
               adPlaybackState.getAdGroup(index);
               // A known but negative duration also rejects the chosen group.
               if (0L > durationUs) {
                  return -1;
               }
            }

            return index;
         } else {
            return -1;
         }
      }
   }

   public final int getPreviousAdGroupIndex(long positionUs) {
      AdPlaybackStates adPlaybackState = this.adPlaybackState;
      int adGroupCount = adPlaybackState.adGroupCount;

      int index = adGroupCount - 1;
      if (index == adGroupCount - 1) {
         adPlaybackState.getAdGroup(index);
      }
      // Starts at the last group; any non-negative position stops at once, Long.MIN_VALUE skips
      // the loop and keeps the last index, and another negative position runs index down to -1.
      for (; index >= 0 && positionUs != Long.MIN_VALUE; --index) {
         adPlaybackState.getAdGroup(index);
         if (positionUs >= 0L) {
            break;
         }
      }

      if (index >= 0) {
         AdPlaybackState adGroup = adPlaybackState.getAdGroup(index);
         int adCount = adGroup.adGroupCount;
         if (adCount != -1) {
            // With a known count, the group is returned only if some ad has state 0 or 1; a count
            // of -1 returns the group at once.
            for(int adIndexInAdGroup = 0; adIndexInAdGroup < adCount; ++adIndexInAdGroup) {
               int adState = adGroup.adStates[adIndexInAdGroup];
               if (adState == 0 || adState == 1) {
                  return index;
               }
            }

            return -1;
         } else {
            return index;
         }
      } else {
         return -1;
      }
   }

   public final long getAdGroupTimeUs(int adGroupIndex) {
      this.adPlaybackState.getAdGroup(adGroupIndex);
      // Always 0, whatever the group.
      return 0L;
   }

   public final int getAdCountInAdGroup(int adGroupIndex) {
      return adPlaybackState.getAdGroup(adGroupIndex).nextUnresolvedIndex(-1);
   }

   public final boolean isLastAdGroup(int adGroupIndex) {
      AdPlaybackStates adPlaybackState = this.adPlaybackState;
      int adGroupCount = adPlaybackState.adGroupCount;
      if (adGroupIndex == adGroupCount - 1 && adGroupIndex == adGroupCount - 1) {
         adPlaybackState.getAdGroup(adGroupIndex);
      }
      // Returns false for every index.
      return false;
   }

   public final boolean isServerSideInsertedAdGroup(int adGroupIndex) {
      adPlaybackState.getAdGroup(adGroupIndex);
      return false;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || TimelinePeriod.class != o.getClass()) return false;
      TimelinePeriod period = (TimelinePeriod) o;
      return Objects.equals(id, period.id)
              && Objects.equals(uid, period.uid)
              && windowIndex == period.windowIndex
              && durationUs == period.durationUs
              && positionInWindowUs == period.positionInWindowUs
              && isPlaceholder == period.isPlaceholder
              && Objects.equals(adPlaybackState, period.adPlaybackState);
   }

   @Override
   public int hashCode() {
      // Folds each field with a multiplier of 31; each long uses high bits XOR low bits, and
      // adPlaybackState must be non-null here although equals accepts null.
      int result = 7;
      result = 31 * result + (id == null ? 0 : id.hashCode());
      result = 31 * result + (uid == null ? 0 : uid.hashCode());
      result = 31 * result + windowIndex;
      result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
      result = 31 * result + (int) (positionInWindowUs ^ (positionInWindowUs >>> 32));
      result = 31 * result + (isPlaceholder ? 1 : 0);
      result = 31 * result + adPlaybackState.hashCode();
      return result;
   }
}
