/*
 * Holds media notification settings: a copied list of actions, indices of the actions shown in
 * compact view, a target activity name, a long timestamp, about thirty icon resource ids, two
 * compact-view flags and an optional actions provider reached through a binder. writeToParcel
 * emits them as a header-framed run of numbered fields 2 to 35, in exactly the order of the
 * constructor's parameters, and the Parcelable.Creator in CREATOR rebuilds instances. Static
 * defaults hold two built-in action strings and compact indices 0 and 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NotificationOptions extends ParcelableBase {

   /**
    * Built once in the static block from two action strings, each checked for null first.
    */
   public static final ActionList DEFAULT_ACTIONS;
   public static final int[] DEFAULT_COMPACT_VIEW_INDICES;
   /**
    * Own copy of the caller's list, made in the constructor, so later changes to that list do not
    * reach this object.
    */
   public final ArrayList actions;
   public final int[] compactViewIndices;
   public final String targetActivity;
   public final boolean showPlayPauseInCompact;
   public final boolean showStopInCompact;
   public final long updatedAt;
   /**
    * Null when no binder was given; otherwise a proxy for the binder, or the local object the
    * binder already holds.
    */
   public final NotificationActionsProxy proxy;
   public final int smallIconResId;
   public final int skipNextIconResId;
   public final int skipPrevIconResId;
   public final int forwardIconResId;
   public final int queueIconResId;
   public final int playIconResId;
   public final int stopIconResId;
   public final int disconnectIconResId;
   public final int repeatIconResId;
   public final int repeatOneIconResId;
   public final int shuffleIconResId;
   public final int shuffleOffIconResId;
   public final int pauseIconResId;
   public final int likeIconResId;
   public final int dislikeIconResId;
   public final int rewindIconResId;
   public final int seekForwardIconResId;
   public final int seekBackIconResId;
   public final int seekIconResId;
   public final int captionsIconResId;
   public final int ratingIconResId;
   public final int activateIconResId;
   public final int closeIconResId;
   public final int volumeIconResId;
   public final int muteIconResId;
   public final int lyricsIconResId;
   public final int fullscreenIconResId;
   public static final Parcelable.Creator<NotificationOptions> CREATOR;

   static {
      ActionsBuilder builder = NotificationActions.builder;
      Object[] defaultActions = new Object[]{"com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK", "com.google.android.gms.cast.framework.action.STOP_CASTING"};
      // Each default entry is validated by its index before the list is built; a null entry would
      // fail here, during class initialization.
      for (int i = 0; i < 2; i++) {
         ParcelWriter.checkElementNotNull(i, defaultActions[i]);
      }
      DEFAULT_ACTIONS = NotificationActions.ofArray(2, defaultActions);
      DEFAULT_COMPACT_VIEW_INDICES = new int[]{0, 1};
      CREATOR = new CastOptionsCreator(16);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The returned position must be handed to endHeader at the end, which closes the framed
      // block around all fields.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeList(parcel, 2, this.actions);
      int[] indices = this.compactViewIndices;
      // A fresh copy of the array is written rather than the field itself.
      ParcelWriter.writeIntArray(parcel, 3, Arrays.copyOf(indices, indices.length));
      // Each primitive is preceded by a field header carrying its id and byte size: 8 for this
      // long, 4 for every int and flag after it.
      ParcelWriter.writeFieldHeader(parcel, 4, 8);
      parcel.writeLong(this.updatedAt);
      ParcelWriter.writeString(parcel, 5, this.targetActivity);
      ParcelWriter.writeFieldHeader(parcel, 6, 4);
      // Ids do not follow field declaration order: the small icon is 6, stop 7, pause 8, and so on
      // up to seek forward at 32.
      parcel.writeInt(this.smallIconResId);
      ParcelWriter.writeFieldHeader(parcel, 7, 4);
      parcel.writeInt(this.stopIconResId);
      ParcelWriter.writeFieldHeader(parcel, 8, 4);
      parcel.writeInt(this.pauseIconResId);
      ParcelWriter.writeFieldHeader(parcel, 9, 4);
      parcel.writeInt(this.playIconResId);
      ParcelWriter.writeFieldHeader(parcel, 10, 4);
      parcel.writeInt(this.forwardIconResId);
      ParcelWriter.writeFieldHeader(parcel, 11, 4);
      parcel.writeInt(this.skipPrevIconResId);
      ParcelWriter.writeFieldHeader(parcel, 12, 4);
      parcel.writeInt(this.skipNextIconResId);
      ParcelWriter.writeFieldHeader(parcel, 13, 4);
      parcel.writeInt(this.rewindIconResId);
      ParcelWriter.writeFieldHeader(parcel, 14, 4);
      parcel.writeInt(this.disconnectIconResId);
      ParcelWriter.writeFieldHeader(parcel, 15, 4);
      parcel.writeInt(this.repeatIconResId);
      ParcelWriter.writeFieldHeader(parcel, 16, 4);
      parcel.writeInt(this.activateIconResId);
      ParcelWriter.writeFieldHeader(parcel, 17, 4);
      parcel.writeInt(this.shuffleIconResId);
      ParcelWriter.writeFieldHeader(parcel, 18, 4);
      parcel.writeInt(this.likeIconResId);
      ParcelWriter.writeFieldHeader(parcel, 19, 4);
      parcel.writeInt(this.dislikeIconResId);
      ParcelWriter.writeFieldHeader(parcel, 20, 4);
      parcel.writeInt(this.closeIconResId);
      ParcelWriter.writeFieldHeader(parcel, 21, 4);
      parcel.writeInt(this.ratingIconResId);
      ParcelWriter.writeFieldHeader(parcel, 22, 4);
      parcel.writeInt(this.lyricsIconResId);
      ParcelWriter.writeFieldHeader(parcel, 23, 4);
      parcel.writeInt(this.queueIconResId);
      ParcelWriter.writeFieldHeader(parcel, 24, 4);
      parcel.writeInt(this.volumeIconResId);
      ParcelWriter.writeFieldHeader(parcel, 25, 4);
      parcel.writeInt(this.muteIconResId);
      ParcelWriter.writeFieldHeader(parcel, 26, 4);
      parcel.writeInt(this.fullscreenIconResId);
      ParcelWriter.writeFieldHeader(parcel, 27, 4);
      parcel.writeInt(this.captionsIconResId);
      ParcelWriter.writeFieldHeader(parcel, 28, 4);
      parcel.writeInt(this.repeatOneIconResId);
      ParcelWriter.writeFieldHeader(parcel, 29, 4);
      parcel.writeInt(this.shuffleOffIconResId);
      ParcelWriter.writeFieldHeader(parcel, 30, 4);
      parcel.writeInt(this.seekIconResId);
      ParcelWriter.writeFieldHeader(parcel, 31, 4);
      parcel.writeInt(this.seekBackIconResId);
      ParcelWriter.writeFieldHeader(parcel, 32, 4);
      parcel.writeInt(this.seekForwardIconResId);
      BaseProxy baseProxy = this.proxy;
      IBinder binder;
      // A missing proxy is written as a null binder, matching the null-binder case the constructor
      // accepts.
      if (baseProxy == null) {
         binder = null;
      } else {
         binder = baseProxy.binder;
      }

      ParcelWriter.writeBinder(parcel, 33, binder);
      ParcelWriter.writeFieldHeader(parcel, 34, 4);
      int playPauseFlag;
      // Booleans go out as int 1 or 0 under a 4-byte header.
      if (this.showPlayPauseInCompact) {
         playPauseFlag = 1;
      } else {
         playPauseFlag = 0;
      }

      parcel.writeInt(playPauseFlag);
      ParcelWriter.writeFieldHeader(parcel, 35, 4);
      int stopFlag;
      if (this.showStopInCompact) {
         stopFlag = 1;
      } else {
         stopFlag = 0;
      }

      parcel.writeInt(stopFlag);
      // Closes the block opened by beginHeader; every field write has to come before this call.
      ParcelWriter.endHeader(parcel, header);
   }

   public NotificationOptions(List actionList,
      int[] compactIndices, long updatedAt, String targetActivity, int smallIconResId, int stopIconResId,
      int pauseIconResId, int playIconResId, int forwardIconResId, int skipPrevIconResId, int skipNextIconResId, int rewindIconResId,
      int disconnectIconResId, int repeatIconResId, int activateIconResId, int shuffleIconResId, int likeIconResId, int dislikeIconResId,
      int closeIconResId, int ratingIconResId, int lyricsIconResId, int queueIconResId, int volumeIconResId, int muteIconResId,
      int fullscreenIconResId, int captionsIconResId, int repeatOneIconResId, int shuffleOffIconResId, int seekIconResId, int seekBackIconResId,
      int seekForwardIconResId, IBinder binder, boolean showPlayPauseInCompact, boolean showStopInCompact) {
      // Both collections are copied, so neither the caller's list nor its array is shared; a null
      // list or null array throws here.
      ArrayList actionsCopy = new ArrayList(actionList);
      this.actions = actionsCopy;
      int length = compactIndices.length;
      int[] indicesCopy = Arrays.copyOf(compactIndices, length);
      this.compactViewIndices = indicesCopy;
      this.updatedAt = updatedAt;
      this.targetActivity = targetActivity;
      this.smallIconResId = smallIconResId;
      this.stopIconResId = stopIconResId;
      this.pauseIconResId = pauseIconResId;
      this.playIconResId = playIconResId;
      this.forwardIconResId = forwardIconResId;
      this.skipPrevIconResId = skipPrevIconResId;
      this.skipNextIconResId = skipNextIconResId;
      this.rewindIconResId = rewindIconResId;
      this.disconnectIconResId = disconnectIconResId;
      this.repeatIconResId = repeatIconResId;
      this.activateIconResId = activateIconResId;
      this.shuffleIconResId = shuffleIconResId;
      this.likeIconResId = likeIconResId;
      this.dislikeIconResId = dislikeIconResId;
      this.closeIconResId = closeIconResId;
      this.ratingIconResId = ratingIconResId;
      this.lyricsIconResId = lyricsIconResId;
      this.queueIconResId = queueIconResId;
      this.volumeIconResId = volumeIconResId;
      this.muteIconResId = muteIconResId;
      this.fullscreenIconResId = fullscreenIconResId;
      this.captionsIconResId = captionsIconResId;
      this.repeatOneIconResId = repeatOneIconResId;
      this.shuffleOffIconResId = shuffleOffIconResId;
      this.seekIconResId = seekIconResId;
      this.seekBackIconResId = seekBackIconResId;
      this.seekForwardIconResId = seekForwardIconResId;
      this.showPlayPauseInCompact = showPlayPauseInCompact;
      this.showStopInCompact = showStopInCompact;
      NotificationActionsProxy actionsProxy;
      if (binder == null) {
         actionsProxy = null;
      } else {
         // Asks the binder for a same-process object under the provider's interface descriptor;
         // one that is already a NotificationActionsProxy is used directly, anything else is
         // wrapped in a new proxy around the binder.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.media.INotificationActionsProvider");
         actionsProxy = localInterface instanceof NotificationActionsProxy
                 ? (NotificationActionsProxy) localInterface
                 : new NotificationActionsProxy(binder);
      }

      this.proxy = actionsProxy;
   }

}
