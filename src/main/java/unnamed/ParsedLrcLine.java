/*
 * Value holder for one parsed LRC line: timestamps in milliseconds, a translation flag, text, a
 * voice number and an optional background vocal, with equals, hashCode and toString over all five
 * fields.
 */
package unnamed;

import com.pelvefen.music.models.BackgroundVocal;

import java.util.ArrayList;

public final class ParsedLrcLine {
    public final ArrayList<Integer> timeMsList;
    public final boolean isTranslation;
    public final String content;
    public final int voice;
    public final BackgroundVocal background;

    public ParsedLrcLine(ArrayList<Integer> timeMsList, boolean isTranslation, String content, int voice,
            BackgroundVocal background) {
        this.timeMsList = timeMsList;
        this.isTranslation = isTranslation;
        this.content = content;
        this.voice = voice;
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParsedLrcLine) {
                ParsedLrcLine line = (ParsedLrcLine) other;
                // timeMsList compares element by element in order, so the same times listed in a
                // different order make lines unequal; the nullable fields go through
                // RuntimeChecks.areEqual.
                if (timeMsList.equals(line.timeMsList) && isTranslation == line.isTranslation
                        && RuntimeChecks.areEqual(content, line.content) && voice == line.voice
                        && RuntimeChecks.areEqual(background, line.background)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31 through the helpers; a null
        // background adds 0, so lines equal under equals hash alike.
        int result = ObfuscationHelpers.hashBoolean(timeMsList.hashCode() * 31, isTranslation, 31);
        result = MathUtils.combineHash(content, result, 31);
        result = ObfuscationHelpers.hashInt(voice, result, 31);
        BackgroundVocal vocal = background;
        return result + (vocal == null ? 0 : vocal.hashCode());
    }

    @Override
    public final String toString() {
        return "ParsedLrcLine(timeMsList=" + timeMsList + ", isTranslation=" + isTranslation + ", content=" + content
                + ", voice=" + voice + ", background=" + background + ")";
    }
}
