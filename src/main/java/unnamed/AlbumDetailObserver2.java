/*
 * Callback that forwards to the album fragment's view model, choosing what to do by the mode set
 * at construction. Mode 0 ignores its argument and reloads the album named in the fragment's
 * arguments. Any other mode casts the argument to Album and shows it. Both return Unit.
 */
package unnamed;

import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;
import com.pelvefen.music.models.Album;
import kotlin.reflect.KProperty;

public final class AlbumDetailObserver2 implements Invocable {

    public final int mode;
    public final AlbumDetailFragment fragment;

    public AlbumDetailObserver2(AlbumDetailFragment albumDetailFragment, int i) {
        this.mode = i;
        this.fragment = albumDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        AlbumDetailFragment albumDetailFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] settingPropertyArr = AlbumDetailFragment.properties;
                MathUtils2.obtainViewModel(albumDetailFragment).reload(albumDetailFragment.getArgs().getAlbumName());
                return kotlin.Unit.INSTANCE;
            default:
                // The cast fails with a ClassCastException if a non-Album value reaches this mode.
                Album album = (Album) obj;
                KProperty[] settingPropertyArr2 = AlbumDetailFragment.properties;
                MathUtils2.obtainViewModel(albumDetailFragment).showAlbum(album);
                return kotlin.Unit.INSTANCE;
        }
    }
}
