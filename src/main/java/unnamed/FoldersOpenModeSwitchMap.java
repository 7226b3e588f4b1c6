/*
 * Maps each FoldersOpenMode ordinal to a switch case number: BLACKLIST_CHOOSER gets 1 and every
 * other mode keeps 0.
 */
package unnamed;

import com.pelvefen.music.fragments.folders.FoldersOpenMode;

public abstract class FoldersOpenModeSwitchMap {
    public static final int[] $SwitchMap$com$piyush$music$fragments$folders$FoldersOpenMode;

    static {
        int[] modes = new int[FoldersOpenMode.values().length];
        try {
            // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0.
            modes[FoldersOpenMode.BLACKLIST_CHOOSER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$piyush$music$fragments$folders$FoldersOpenMode = modes;
    }
}
