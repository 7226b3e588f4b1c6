/*
 * Builds a list and publishes it to the source's tempFirst value: kind 0 filters albums and may
 * drop singles, kind 1 asks the source's ArtistRepository for sorted artists. Each constructor
 * fixes both the kind and the source's type, so each cast in invoke matches its kind.
 */
package unnamed;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.tag.ReleaseSection;
import com.pelvefen.music.models.tag.ReleaseType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Filters albums in the background and publishes EmptyState3 or SuccessState. Kind 0 comes from
 * the FileCopier constructor and kind 1 from the PlaylistContext constructor.
 */
public final class AlbumsLoadAction implements Action {
  public final int kind;
  public final ActionBase2 source;
  public final List albums;
  /**
   * Kind 0 keeps singles only when this is true; kind 1 passes it on to getSortedArtists.
   */
  public final boolean includeSingles;

  public AlbumsLoadAction(PlaylistContext sessionJob, List list, boolean z) {
    this.kind = 1;
    this.source = sessionJob;
    this.albums = list;
    this.includeSingles = z;
  }

  public AlbumsLoadAction(List list, boolean z, FileCopier fileCopier) {
    this.kind = 0;
    this.albums = list;
    this.includeSingles = z;
    this.source = fileCopier;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ObservableValue mutableObservableValue = (ConnectionListener) ((FileCopier) this.source).tempFirst;
        ArrayList filterAlbums = SeekbarPreference.filterAlbums(this.albums, true);
        // With singles excluded, a new list keeps the filtered albums in order, minus those that
        // ReleaseType classifies as SINGLES; five albums with two singles leave three.
        if (!this.includeSingles) {
          ArrayList arrayList = new ArrayList();
          Iterator it = filterAlbums.iterator();
          while (it.hasNext()) {
            Album album = (Album) it.next();
            if (ReleaseType.INSTANCE.classify(album) != ReleaseSection.SINGLES) {
              arrayList.add(album);
            }
          }
          filterAlbums = arrayList;
        }
        // An empty result publishes EmptyState3 instead of a SuccessState holding an empty list.
        if (filterAlbums.isEmpty()) {
          mutableObservableValue.setValue(EmptyState3.INSTANCE);
          break;
        } else {
          mutableObservableValue.setValue(new SuccessState(filterAlbums));
          break;
        }
      // The default branch serves kind 1; source must be a PlaylistContext whose target is an
      // ArtistRepository.
      default:
        PlaylistContext sessionJob = (PlaylistContext) this.source;
        ArtistRepository artistRepository = (ArtistRepository) sessionJob.target;
        ObservableValue mutableObservableValue2 = (ConnectionListener) sessionJob.tempFirst;
        List sortedArtists = artistRepository.getSortedArtists(this.albums, this.includeSingles);
        if (sortedArtists.isEmpty()) {
          mutableObservableValue2.setValue(EmptyState3.INSTANCE);
          break;
        } else {
          mutableObservableValue2.setValue(new SuccessState(sortedArtists));
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
