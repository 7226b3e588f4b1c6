/*
 * Forwards a Resource2 state to an AlbumsListFragment when invoked as a Kotlin Function1; every
 * value of kind takes the same path, a call to the fragment's handleResult.
 */
package unnamed;

import com.pelvefen.music.fragments.list.AlbumsListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlbumsFragmentAction implements Function1 {
  public final int kind;
  public final AlbumsListFragment fragment;

  public AlbumsFragmentAction(AlbumsListFragment albumsListFragment, int i) {
    this.kind = i;
    this.fragment = albumsListFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.kind;
    Unit unit = Unit.INSTANCE;
    AlbumsListFragment fragment = this.fragment;
    // The argument must be a Resource2; anything else fails this cast with a ClassCastException.
    Resource2 newState = (Resource2) obj;
    switch (i) {
      case 0:
        {
          int flag = AlbumsListFragment.ALBUMS_FLAG;
          fragment.handleResult(newState);
          break;
        }
      case 1:
        {
          int flag = AlbumsListFragment.ALBUMS_FLAG;
          fragment.handleResult(newState);
          break;
        }
      default:
        {
          int flag = AlbumsListFragment.ALBUMS_FLAG;
          fragment.handleResult(newState);
          break;
        }
    }
    // Function1 needs a return value, so Unit is returned.
    return unit;
  }
}
