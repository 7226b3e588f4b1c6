/*
 * Provides chained comparators in which each variant asks its delegate first and breaks ties only
 * when the delegate returns 0. Variant 0 ranks KeyValuePair entries whose second is a CaaImage by
 * whether any of the image's types matches "Front". Variant 1 ranks KeyValuePair entries whose
 * first is an MbRelease by score. Other variants rank SearchMatch objects by indexOrder. Variants
 * 0 and 1 pass obj2's value before obj's value, which reverses the direction used by the default
 * branch.
 */
package unnamed;

import com.pelvefen.music.rest.musicbrainz.models.CaaImage;
import com.pelvefen.music.rest.musicbrainz.models.MbRelease;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public final class ReleaseComparator implements Comparator {

    public final int variant;
    public final Comparator delegate;

    public ReleaseComparator(Comparator comparator, int i) {
        this.variant = i;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                // Ties are broken by whether the image is typed as a front cover
                byte b = 0;
                int i = ((Comparator2) this.delegate).compare(obj, obj2);
                if (i != 0) {
                    return i;
                }
                Iterable types = (Iterable) ((CaaImage) ((KeyValuePair) obj2).second).getTypes();
                boolean z = types instanceof Collection;
                // An empty Collection skips the scan and leaves b at 0, while a non-Collection
                // iterable is always scanned. The scan stops at the first type that matches.
                if (!z || !((Collection) types).isEmpty()) {
                    Iterator it = types.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (LyricsCleaner.equals((String) it.next(), "Front", true)) {
                            b = 1;
                            break;
                        }
                    }
                }
                // b belongs to obj2 and b2 to obj. If obj2 is typed Front and obj is not, this
                // gives compareValues(1, 0), so obj2 sorts first.
                Integer valueOf = Integer.valueOf(b);
                byte b2 = 0;
                Iterable types2 = (Iterable) ((CaaImage) ((KeyValuePair) obj).second).getTypes();
                boolean z2 = types2 instanceof Collection;
                if (!z2 || !((Collection) types2).isEmpty()) {
                    Iterator it2 = types2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        if (LyricsCleaner.equals((String) it2.next(), "Front", true)) {
                            b2 = 1;
                            break;
                        }
                    }
                }
                return CompareUtils.compareValues(valueOf, Integer.valueOf(b2));
            case 1:
                Integer num = 0;
                // The delegate must be a ReleaseComparator here; any other Comparator type fails
                // this cast.
                int i2 = ((ReleaseComparator) this.delegate).compare(obj, obj2);
                if (i2 != 0) {
                    return i2;
                }
                Integer mbScore = ((MbRelease) ((KeyValuePair) obj2).first).getScore();
                // A missing score counts as 0. If obj scores 80 and obj2 has no score,
                // compareValues(0, 80) is negative, so obj sorts first.
                if (mbScore == null) {
                    mbScore = num;
                }
                Integer mbScore2 = ((MbRelease) ((KeyValuePair) obj).first).getScore();
                if (mbScore2 != null) {
                    num = mbScore2;
                }
                return CompareUtils.compareValues(mbScore, num);
            default:
                int i3 = ((BaseComparator) this.delegate).compare(obj, obj2);
                if (i3 != 0) {
                    return i3;
                }
                // Here obj's value comes first, so a smaller indexOrder sorts earlier.
                return CompareUtils.compareValues(Integer.valueOf(((SearchMatch) obj).indexOrder), Integer.valueOf(((SearchMatch) obj2).indexOrder));
        }
    }
}
