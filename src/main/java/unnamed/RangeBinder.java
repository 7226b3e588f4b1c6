/*
 * Two-argument function with three behaviors chosen by kind. Kinds 0 and 1 hold a TextView and an
 * InlineRangeSlider: both render the formatted pair into the text, and kind 1 also passes the pair
 * to the row's commit callback. The view-model constructor sets kind 2, which instead folds a
 * song's file-name match score into a running maximum.
 */
package unnamed;

import android.widget.TextView;

import com.pelvefen.music.models.Song;
import kotlin.Unit;

public final class RangeBinder implements BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The view model argument is not stored; scoreMatch is called statically.
     */
    public RangeBinder(SearchViewModel2 searchViewModel2, String str, String str2) {
        this.kind = 2;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((TextView) this.first).setText((CharSequence) ((InlineRangeSlider) this.second).formatRange.invoke(((Integer) obj).intValue(), ((Integer) obj2).intValue()));
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                ((TextView) this.first).setText((CharSequence) ((InlineRangeSlider) this.second).formatRange.invoke(intValue, intValue2));
                ((InlineRangeSlider) this.second).onValuesCommitted.invoke(intValue, intValue2);
                return Unit.INSTANCE;
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Song song = (Song) obj;
                int intValue3 = ((Integer) obj2).intValue();
                String path = song.getPath();
                // Scores the file name part of the path
                return Integer.valueOf(Math.max(intValue3, SearchViewModel2.scoreMatch(StringUtils.substringAfterLast(path, '/', path), str, str2, NormalizeFilenameSearchRef.INSTANCE)));
        }
    }

    public RangeBinder(TextView textView, InlineRangeSlider inlineRangeSlider, int i) {
        this.kind = i;
        this.first = textView;
        this.second = inlineRangeSlider;
    }
}
