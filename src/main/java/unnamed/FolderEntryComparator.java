package unnamed;

import java.util.Comparator;

/**
 * Order of a folder search result (SearchSection, BackgroundTask kind 7 sorts with it): folders
 * come before files, then names ascending, ignoring case. SearchSection's original line named
 * it ValueComparator(10), a name other files use for unrelated comparators. The order is a guess.
 */
public final class FolderEntryComparator implements Comparator<BaseFileObject> {
    @Override
    public int compare(BaseFileObject a, BaseFileObject b) {
        boolean aFolder = a instanceof FolderItem;
        boolean bFolder = b instanceof FolderItem;
        if (aFolder != bFolder) {
            return aFolder ? -1 : 1;
        }
        String an = a.getName() == null ? "" : a.getName();
        String bn = b.getName() == null ? "" : b.getName();
        return String.CASE_INSENSITIVE_ORDER.compare(an, bn);
    }
}
