/*
 * Wraps text in Unicode directional characters so that it displays correctly inside a
 * left-to-right or right-to-left context. unicodeWrap takes the text's overall direction from its
 * first strong character. It adds a leading mark, encloses the text when its direction differs
 * from the context, and then adds a trailing mark. getEntryDirection and getExitDirection decide
 * these marks by walking the text with BidiIterator and tracking embedding levels. The ltr and rtl
 * instances are shared formatters for the two contexts.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class BidiFormatter {
   /**
    * Direction of the surrounding text; unicodeWrap compares the input's direction against it to
    * choose the marks and decide whether to enclose the input.
    */
   public final boolean isRtlContext;

   public static final String leftToRightMark = Character.toString('\u200e');

   public static final String rightToLeftMark = Character.toString('\u200f');

   public static final BidiFormatter ltr = new BidiFormatter(false);

   public static final BidiFormatter rtl = new BidiFormatter(true);


   public BidiFormatter(boolean isRtlContext) {
      this.isRtlContext = isRtlContext;
   }

   // Returns -1 for left-to-right, 1 for right-to-left and 0 if the start direction is unknown.
   public static int getEntryDirection(CharSequence text) {
      // Scans forward, raising the level at embedding and override openers and lowering it at
      // pops. A strong character at level 0 returns at once, so "a…" gives -1. The scan also stops
      // at any non-boundary-neutral character at a nonzero level: a right-to-left embedding
      // followed by 'a' stops at level 1 with levelDirection 1, so the result is 1.
      BidiIterator iterator = new BidiIterator(text);
      iterator.index = 0;
      int firstNonEmptyLevel = 0;
      int levelDirection = 0;
      int level = 0;
      while(iterator.index < iterator.length && firstNonEmptyLevel == 0) {
         byte directionality;
         iterator.currentChar = iterator.text.charAt(iterator.index);
         // A high surrogate starts a pair, so the whole code point is looked up and index moves
         // past both chars.
         if(Character.isHighSurrogate(iterator.currentChar)) {
            int codePoint = Character.codePointAt(iterator.text, iterator.index);
            iterator.index += Character.charCount(codePoint);
            directionality = Character.getDirectionality(codePoint);
         } else {
            iterator.index++;
            char c = iterator.currentChar;
            // Chars below U+0700 are read from the cached table, which holds the values
            // Character.getDirectionality returns.
            directionality = c < '\u0700' ? BidiIterator.directionalityTable[c] : Character.getDirectionality(c);
         }
         switch(directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
               if(level == 0) {
                  return -1;
               }
               firstNonEmptyLevel = level;
               break;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
               if(level == 0) {
                  return 1;
               }
               firstNonEmptyLevel = level;
               break;
            case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
               break;
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
               level++;
               levelDirection = -1;
               break;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
               level++;
               levelDirection = 1;
               break;
            case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
               level--;
               levelDirection = 0;
               break;
            default:
               firstNonEmptyLevel = level;
               break;
         }
      }
      // Nothing non-neutral was found inside an embedding, for example in empty or all-neutral
      // text, so the start direction is unknown.
      if(firstNonEmptyLevel == 0) {
         return 0;
      }
      // The opener still in force decides the result; a pop resets levelDirection to 0, which
      // forces the backward search below.
      if(levelDirection != 0) {
         return levelDirection;
      }
      // Walks back, undoing levels, to the opener of firstNonEmptyLevel. Take a left-to-right
      // embedding, a right-to-left embedding, a pop, then '!': the forward scan stops at level 1.
      // Going back, the pop raises the level to 2, the right-to-left opener drops it to 1, and the
      // left-to-right opener at level 1 returns -1.
      while(iterator.index > 0) {
         switch(iterator.previousDirectionality()) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
               if(firstNonEmptyLevel == level) {
                  return -1;
               }
               level--;
               break;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
               if(firstNonEmptyLevel == level) {
                  return 1;
               }
               level--;
               break;
            case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
               level++;
               break;
            default:
               break;
         }
      }
      return 0;
   }

   // Returns -1 for left-to-right, 1 for right-to-left and 0 if the end direction is unknown.
   public static int getExitDirection(CharSequence text) {
      // Mirrors the entry scan backwards from the end: a pop raises the level, an opener lowers
      // it, and lastNonEmptyLevel records the level of the last non-neutral character. For 'a', a
      // right-to-left embedding, 'b' and a pop, the pop gives level 1 and 'b' records 1. The
      // opener at level 1 then returns 1.
      BidiIterator iterator = new BidiIterator(text);
      iterator.index = iterator.length;
      int level = 0;
      int lastNonEmptyLevel = 0;
      while(iterator.index > 0) {
         switch(iterator.previousDirectionality()) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
               if(level == 0) {
                  return -1;
               }
               if(lastNonEmptyLevel == 0) {
                  lastNonEmptyLevel = level;
               }
               break;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
               if(level == 0) {
                  return 1;
               }
               if(lastNonEmptyLevel == 0) {
                  lastNonEmptyLevel = level;
               }
               break;
            case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
               break;
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
               if(lastNonEmptyLevel == level) {
                  return -1;
               }
               level--;
               break;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
               if(lastNonEmptyLevel == level) {
                  return 1;
               }
               level--;
               break;
            case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
               level++;
               break;
            default:
               if(lastNonEmptyLevel == 0) {
                  lastNonEmptyLevel = level;
               }
               break;
         }
      }
      return 0;
   }

   public final SpannableStringBuilder unicodeWrap(CharSequence input) {
      TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      if(input == null) {
         return null;
      } else {
         // FIRSTSTRONG_LTR takes the direction of the first strong character and falls back to
         // left-to-right when there is none.
         boolean isRtl = heuristic.isRtl(input, 0, input.length());
         SpannableStringBuilder result = new SpannableStringBuilder();
         // The fixed RTL and LTR heuristics always answer true and false, so startIsRtl, and
         // endIsRtl below, equal isRtl.
         boolean startIsRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
               .isRtl(input, 0, input.length());
         // In a left-to-right context a left-to-right mark (8206 is U+200E, as in leftToRightMark)
         // is added when the text is or starts right-to-left. In a right-to-left context a
         // right-to-left mark is added in the mirror case; otherwise nothing is added.
         if(!isRtlContext && (startIsRtl || getEntryDirection(input) == 1)) {
            result.append((char)8206);
         } else {
            result
               .append((isRtlContext && (!startIsRtl || getEntryDirection(input) == -1) ? rightToLeftMark : ""));
         }

         // Only text whose direction differs from the context is enclosed, between an opening
         // character picked by isRtl and a closing one.
         if(isRtl != isRtlContext) {
            result.append((char)(isRtl ? 8235 : 8234));
            result.append(input);
            result.append((char)8236);
         } else {
            result.append(input);
         }

         boolean endIsRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
               .isRtl(input, 0, input.length());
         // The trailing mark follows the leading mark's rule but uses the exit direction.
         if(!isRtlContext && (endIsRtl || getExitDirection(input) == 1)) {
            result.append((char)8206);
         } else {
            result
               .append((isRtlContext && (!endIsRtl || getExitDirection(input) == -1) ? rightToLeftMark : ""));
         }

         return result;
      }
   }
}
