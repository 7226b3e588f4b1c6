/*
 * Kotlin one-argument callback bound to a SongsListFragment, for use wherever a Function1 observer
 * is expected. Kind 3 treats the value as a title string and shows it on the playlist toolbar.
 * Every other kind, including default, casts the value to Resource2 and passes it to the
 * fragment's handleResource. It returns Unit in all cases.
 */
package unnamed;

import com.pelvefen.music.fragments.list.SongsListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SongsListCallback implements Function1 {

    public final int kind;

    public final SongsListFragment fragment;

    public SongsListCallback(SongsListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object status2) {
        var result = status2;
        Unit unit = Unit.INSTANCE;
        var fragment = this.fragment;
        int ignored = SongsListFragment.DEFAULT_VALUE;
        switch (kind) {
            case 0:
                fragment.handleResource((Resource2) result);
                break;
            case 1:
                fragment.handleResource((Resource2) result);
                break;
            case 2:
                fragment.handleResource((Resource2) result);
                break;
            case 3:
                // A non-String value throws ClassCastException here; null passes the cast and is
                // skipped below.
                String title = (String) result;
                // A null or blank title leaves the toolbar's current title unchanged.
                if (title != null && !StringUtils.isBlank(title)) {
                    BindingBase2 binding = fragment.binding;
                    // The fragment's binding must already be set when a title arrives. Newlines
                    // become spaces, so "Live\nSet" shows as "Live Set".
                    MathUtils.checkNotNull(binding);
                    ((FragmentPlaylistBinding) binding).toolbar.setTitle(StringsKt.replace(title, "\n", " ", false));
                }
                break;
            case 4:
                fragment.handleResource((Resource2) result);
                break;
            case 5:
                fragment.handleResource((Resource2) result);
                break;
            case 6:
                fragment.handleResource((Resource2) result);
                break;
            case 7:
                fragment.handleResource((Resource2) result);
                break;
            case 8:
                fragment.handleResource((Resource2) result);
                break;
            case 9:
                fragment.handleResource((Resource2) result);
                break;
            case 10:
                fragment.handleResource((Resource2) result);
                break;
            case 11:
                fragment.handleResource((Resource2) result);
                break;
            default:
                fragment.handleResource((Resource2) result);
        }
        return unit;
    }
}
