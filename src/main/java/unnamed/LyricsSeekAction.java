/*
 * Two-argument action chosen by type. Type 0 handles a press on the lyrics view at (x, y): it
 * finds the line whose extent contains y, shows a ripple highlight, notifies the line callback
 * and, when seeking is enabled, calls seekToLine. Other types compare two song queues and return
 * true only when they have the same size and equal unique ids at every index.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView;
import com.pelvefen.music.models.QueueSong;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.IntIterator;

public final class LyricsSeekAction extends FunctionReferenceBase implements Function2 {
   public final int type;

   public LyricsSeekAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int type) {
      super(arity, receiver, owner, name, signature, flags);
      this.type = type;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.type) {
         case 0: {
            float pressX = ((Number)first).floatValue();
            float pressY = ((Number)second).floatValue();
            AnimatedLyricsView view = (AnimatedLyricsView)this.receiver;
            // The y coordinate is compared with each line's start value from timeProvider and its
            // span, so all three must be in the same units.
            double pressPosition = (double)pressY;
            int lineCount = ((Collection)view.lines).size();

            for(int index = 0; index < lineCount; ++index) {
               LyricLineView line = (LyricLineView)((List)view.lines).get(index);
               double lineStart = line.timeProvider.getValue();
               // Bounds are inclusive and lines are scanned in order, so a y on the border of two
               // lines picks the earlier one; e.g. a line starting at 100 with span 40 matches y
               // 120 with offset 20.
               if (lineStart <= pressPosition && pressPosition <= line.getSpan() + lineStart) {
                  // A matching line ends the search even when no text line exists at its index,
                  // and then nothing else happens.
                  StyledTextLine textLine = (StyledTextLine)ListUtils.getOrNull(index, (List)view.textLines);
                  if (textLine != null) {
                     float offset = (float)(pressPosition - lineStart);
                     RippleDrawable ripple = view.ripple;
                     // The ripple highlight needs a highlight to be set; the callback and seek
                     // below still run without it.
                     if (view.highlight != null) {
                        view.pressedIndex = index;
                        view.pressedX = pressX;
                        view.pressedOffset = offset;
                        view.background.setCornerRadius(view.highlight.radius * 0.5F);
                        // The ripple uses the base color at alpha 26 of 255.
                        ripple.setColor(ColorStateList.valueOf(ColorUtils2.withAlpha(view.baseColor, 26)));
                        view.invalidateHighlight();
                        int[] pressedState = new int[]{16842919, 16842910};
                        ripple.setState(pressedState);
                        long pressDuration = (long)ViewConfiguration.getPressedStateDuration();
                        // Each press takes a new id from pressCount, which goes to the runnable
                        // that fires 900 ms after the pressed-state duration.
                        int pressId = ++view.pressCount;
                        view.postDelayed(new DelegatingRunnable(0, view), pressDuration);
                        view.postDelayed(new DeferredRunnable(pressId, view), pressDuration + 900L);
                     }

                     // The index reported and sought is the text line's topOffset, not the loop
                     // index.
                     int lineIndex = textLine.topOffset;
                     Function1 callback = view.lineCallback;
                     if (callback != null) {
                        callback.invoke(lineIndex);
                     }

                     if (view.seekEnabled) {
                        view.seekLine = lineIndex;
                        // Records which line was sought and when, in uptime milliseconds.
                        view.seekTime = SystemClock.uptimeMillis();
                        view.seekToLine(lineIndex, true);
                        view.lineAnimator.animate();
                     }
                  }

                  return Unit.INSTANCE;
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            List oldList = (List)first;
            List newList = (List)second;
            ((QueueItemMapper)this.receiver).getClass();
            // Lists of different sizes never match; two empty lists do.
            if (oldList.size() == newList.size()) {
               Iterable indices = ListUtils2.indices((Collection)oldList);
               boolean same = true;
               if (indices instanceof Collection && ((Collection)indices).isEmpty()) {
                  return same;
               }

               Iterator iterator = indices.iterator();
               int index;

               do {
                  if (!iterator.hasNext()) {
                     return same;
                  }

                  // The loop stops at the first index whose ids differ, e.g. ids [1, 2, 3] against
                  // [1, 5, 3] stop at index 1 and return false; running out of indices returns
                  // true.
                  index = ((IntIterator)iterator).nextInt();
               } while(((QueueSong)oldList.get(index)).getUniqueId() == ((QueueSong)newList.get(index)).getUniqueId());

               same = false;
               return same;
            }

            return false;
         }
      }
   }
}
