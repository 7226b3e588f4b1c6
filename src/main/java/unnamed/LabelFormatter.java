/*
 * Turns a settings value into the display string for its row, picking the conversion by the
 * labelKind fixed at construction. Enum values are looked up as string resources through the
 * provider's context. Integer values are shown either as chosen resource strings or as durations,
 * and any value of zero or below shows one shared resource string.
 */
package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.models.CutOff;
import com.pelvefen.music.models.EQBandCount;
import com.pelvefen.music.models.MetadataDownloadOptions;
import com.pelvefen.music.models.NowPlayingTheme;
import com.pelvefen.music.models.PlaybackEngine;
import com.pelvefen.music.models.ReplayGainSourceMode;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public final class LabelFormatter implements Function1 {
    // Selects which kind of settings value this instance turns into a label.
    public final int labelKind;
    public final SectionIconProvider provider;

    public LabelFormatter(SectionIconProvider sectionIconProvider, int i) {
        this.labelKind = i;
        this.provider = sectionIconProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.labelKind) {
            case 0:
                return this.provider.getContext().getString(((CutOff) obj).getTitleRes());
            case 1:
                return this.provider.getContext().getString(((CutOff) obj).getTitleRes());
            case 2:
                int intValue = ((Integer) obj).intValue();
                // Only two values have their own strings, 7 and 30; any other integer, including 0
                // or a negative value, gets the third string.
                return this.provider.getContext().getString(intValue != 7 ? intValue != 30 ? R.string.cv : R.string.cw : R.string.cx);
            case 3:
                return this.provider.getContext().getString(((NowPlayingTheme) obj).getStringRes());
            case 4:
                int intValue2 = ((Integer) obj).intValue();
                // Raw milliseconds are shown as they are, for example 250 gives "250ms"; zero or
                // below shows the same resource string as case 5.
                return intValue2 <= 0 ? this.provider.getContext().getString(R.string.qr) : intValue2 + "ms";
            case 5:
                int intValue3 = ((Integer) obj).intValue();
                // Milliseconds are shown as seconds: 3000 gives "3s" and 1500 gives "1.50s", using
                // two decimals in the default locale; zero or below shows the shared resource
                // string.
                return intValue3 <= 0 ? this.provider.getContext().getString(R.string.qr) : intValue3 % 1000 == 0 ? (intValue3 / 1000) + "s" : String.format("%.2fs", Arrays.copyOf(new Object[]{Float.valueOf(((float) intValue3) / 1000.0f)}, 1));
            case 6:
                return this.provider.getContext().getString(((PlaybackEngine) obj).getTitleRes());
            case 7:
                return this.provider.getContext().getString(((EQBandCount) obj).getTitleRes());
            case 8:
                return this.provider.getContext().getString(((ReplayGainSourceMode) obj).getTitleRes());
            // Every labelKind outside 0 to 8 lands here, so the value must then be a
            // MetadataDownloadOptions or the cast fails.
            default:
                return this.provider.getContext().getString(((MetadataDownloadOptions) obj).getTitleRes());
        }
    }
}
