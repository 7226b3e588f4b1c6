/*
 * Coroutine body that opens the external player for uri and starts it at startPosition. create
 * copies the captured arguments into a fresh instance that holds the scope, and invoke runs that
 * instance's body once. The body never suspends, so it runs to the end in a single call. A player
 * that can't be built closes the activity. Otherwise the player is stored on the activity,
 * positioned, started when requested and focus is granted, and the activity is notified.
 */
package unnamed;

import android.media.AudioManager;
import android.net.Uri;

import com.pelvefen.music.activities.external.ExternalPlayerActivity2;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayerStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final ExternalPlayerActivity2 activity;
   public final Uri uri;
   public final Runnable playerState;
   public final int startPosition;
   public final boolean requestFocus;

   public PlayerStartCoroutine(ExternalPlayerActivity2 activity, Uri uri, Runnable playerState, int startPosition, boolean requestFocus, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.uri = uri;
      this.playerState = playerState;
      this.startPosition = startPosition;
      this.requestFocus = requestFocus;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int position = this.startPosition;
      boolean focus = this.requestFocus;
      PlayerStartCoroutine coroutine = new PlayerStartCoroutine(this.activity, this.uri, this.playerState, position, focus, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Returning Unit directly holds only because invokeSuspend never returns the suspended
      // marker.
      PlayerStartCoroutine coroutine = (PlayerStartCoroutine)this.create((CoroutineScope)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      ExternalPlayerActivity2 activity = this.activity;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      ExternalPlayer player;
      try {
         player = new ExternalPlayer(activity, this.uri, this.playerState);
      } catch (CancellationException e) {
         // Cancellation is rethrown so it reaches the coroutine machinery instead of being treated
         // as a failed open.
         throw e;
      } catch (Exception e) {
         e.getMessage();
         scope.getClass();
         activity.finish();
         return unit;
      }

      // Stored and positioned before onPlayerCreated and refreshPlaybackState run, so both see a
      // player already at startPosition.
      activity.player = player;
      player.seekTo(this.startPosition);
      // With requestFocus false the player is only positioned, not started.
      if (this.requestFocus) {
         AudioManager manager = activity.audioManager;
         if (manager == null) {
            Intrinsics.throwUninitialized("audioManager");
            throw null;
         }

         // Start playback only once audio focus has been granted
         if (manager.requestAudioFocus(activity.audioFocusListener, 3, 2) == 1) {
            // Reached only on a granted result (1) for STREAM_MUSIC (3) with transient gain (2); a
            // refused request leaves the player unstarted at startPosition.
            player.play();
         }
      }

      activity.onPlayerCreated();
      activity.refreshPlaybackState();
      return unit;
   }
}
