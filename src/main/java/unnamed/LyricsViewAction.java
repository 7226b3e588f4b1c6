package unnamed;

import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView;

import kotlin.Unit;

/**
 * Runs one of three actions chosen by type: 0 redraws the lyrics view, 1 clicks it, and any other
 * value refreshes the settings screen. (Kind 2, konfetti's particle spawn, is KonfettiSpawnAction.)
 */
public final class LyricsViewAction extends FunctionReferenceBase implements Action {
   public final int type;

   public LyricsViewAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int type) {
      super(arity, receiver, owner, name, signature, flags);
      this.type = type;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            ((AnimatedLyricsView)this.receiver).invalidate();
            return Unit.INSTANCE;
         case 1:
            ((AnimatedLyricsView)this.receiver).performClick();
            // Unlike the other branches, this returns the Boolean result of performClick rather
            // than Unit.
            return true;
         default:
            ((SettingsMainFragment)this.receiver).refresh();
            return Unit.INSTANCE;
      }
   }
}
