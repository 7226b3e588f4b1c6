/*
 * An Action whose invoke result depends on kind; primary and secondary hold that kind's inputs and
 * are cast to match. Kind 0 creates the fast scroller, kind 1 runs a regex search, and any other
 * kind reads the show-song-duration preference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;

import java.util.regex.Matcher;

public final class LazyValueFactory implements Action {
   public final int kind;
   public final Object primary;
   public final Object secondary;

   public LazyValueFactory(Object primary, int kind, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            result = FastScrollRecyclerView.createScroller((Context)this.primary, (FastScrollRecyclerView)this.secondary);
            break;
         case 1:
            RegexHolder regexHolder = (RegexHolder) this.primary;
            CharSequence input = (CharSequence) this.secondary;
            Matcher matcher = regexHolder.pattern.matcher(input);
            // The search starts at index 0. No match gives null; otherwise the result wraps the
            // matcher and the input.
            result = !matcher.find(0) ? null : new MatchResultWrapper(matcher, input);
            break;
         default:
            AppSettings appSettings = (AppSettings) this.primary;
            SongDurationListener listener = (SongDurationListener) this.secondary;
            SynchronizedLazy sharedPreferences = appSettings.billingStateHolder;
            ((SharedPreferences) sharedPreferences.getValue()).registerOnSharedPreferenceChangeListener(listener);
            result = new WrappedObjectError(Boolean.valueOf(((SharedPreferences) sharedPreferences.getValue()).getBoolean("pref_show_song_duration", false)));
      }

      return result;
   }
}
