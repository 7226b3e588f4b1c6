/*
 * Filters all songs to those whose album name and album artist joined by "_" equal albumKey. It
 * sorts them by the default sort and assembles the rows in order: artist description, play/shuffle
 * controls, an optional songs header, song or disc rows, and then other albums by the same album
 * artist. create copies the four captured values into a fresh instance. invoke runs invokeSuspend
 * straight through without suspending. The finished Details, holding a Description and the rows,
 * go to the view model's tempFirst callback.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.net.Uri;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.list.MoreAlbumsType;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Description;
import com.pelvefen.music.models.DetailSection;
import com.pelvefen.music.models.Details;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;

/**
 * Coroutine body that builds the album detail list from all songs and posts it to the view model's
 * result channel. Errors are posted as ErrorState2, and cancellation is rethrown.
 */
public final class AlbumDetailLoader extends BaseContinuation implements Function2<Object, Object, Object> {
   /**
    * Compared against album name + "_" + album artist. For example, "Album_Artist" matches songs
    * with album "Album" and album artist "Artist".
    */
   public final String albumKey;
   /**
    * When true, rows are one SongSection per song without disc separators. That list is capped at
    * 16 when the showSeeAllButton setting is on.
    */
   public final boolean groupedByDisc;
   public final List songs;
   public final AlbumSongsViewModel viewModel;

   public AlbumDetailLoader(AlbumSongsViewModel viewModel, List songs, String albumKey, boolean groupedByDisc, Continuation completion) {
      // The 2 is the number of arguments invoke takes, the scope and the completion.
      super(2, completion);
      this.viewModel = viewModel;
      this.songs = songs;
      this.albumKey = albumKey;
      this.groupedByDisc = groupedByDisc;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AlbumSongsViewModel model = this.viewModel;
      List songList = this.songs;
      String key = this.albumKey;
      boolean grouped = this.groupedByDisc;
      return new AlbumDetailLoader(model, songList, key, grouped, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invokeSuspend has no suspension point, so the work finishes before invoke returns Unit.
      AlbumDetailLoader loader = (AlbumDetailLoader)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      List songList = this.songs;
      AlbumSongsViewModel model = this.viewModel;
      Action2 resultCallback = (Action2)model.tempFirst;
      ContentMarker settings = model.settingsProvider;
      Context context = model.context;
      ListSorter settingsRepository = model.settingsRepository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown outside the try, so it is not posted as ErrorState2.
      ResultKt.throwOnFailure(result);

      try {
         // first holds the Sort and second holds the ascending flag as a Boolean.
         KeyValuePair sortOrder = model.getSortPreferenceStorage().getDefaultSort();
         Object ascendingValue = sortOrder.second;
         Object sortValue = sortOrder.first;
         String key = this.albumKey;
         Sort sort = (Sort)sortValue;
         boolean ascending = ((Boolean)ascendingValue).booleanValue();
         Iterable allSongs = (Iterable)songList;
         ArrayList albumSongs = new ArrayList();
         Iterator songIterator = allSongs.iterator();

         while(songIterator.hasNext()) {
            Object item = songIterator.next();
            Song song = (Song)item;
            // String concatenation turns a null name or artist into "null". For example, album "X"
            // with no album artist gives "X_null".
            if (Intrinsics.areEqual(song.getAlbumName() + "_" + song.getAlbumArtist(), key)) {
               albumSongs.add(item);
            }
         }

         // Sorts a copy of the matched songs. The incoming list is not reordered.
         ArrayList<Song> sortedSongs = settingsRepository.sort(new ArrayList<>(albumSongs), sort, ascending);
         Album album = new Album(sortedSongs);
         ArrayList items = new ArrayList();
         boolean grouped = this.groupedByDisc;
         String displayArtist = album.getDisplayAlbumArtist();
         Uri albumArtUri = SongUtils.ALBUM_ART_URI;
         String summary = SongUtils.getAlbumSummary(context, sortedSongs);
         // first throws when no song matched the key. That exception is caught below and posted as
         // ErrorState2.
         Song firstSong = (Song)CollectionsKt.first(sortedSongs);
         items.add(new DetailSection.ArtistDescription(displayArtist, summary, firstSong));
         items.add(DetailSection.PlayShuffleControls.INSTANCE);
         ArrayList sections;
         if (grouped) {
            PreferenceBase discGrouping = ((AppSettings)settings).showSeeAllButton;
            KProperty property = AppSettings.PROPERTIES[7];
            List shownSongs;
            if (((Boolean)discGrouping.getCurrentValue()).booleanValue()) {
               // For example, a 20-song album shows only its first 16 songs in this branch.
               shownSongs = CollectionsKt.take(sortedSongs, 16);
            } else {
               shownSongs = sortedSongs;
            }

            Iterable shown = (Iterable)shownSongs;
            ArrayList<DetailSection.SongSection> songSections = new ArrayList<>(CollectionSizeHelper.collectionSizeOrDefault(shown, 10));
            Iterator shownIterator = shown.iterator();

            while(shownIterator.hasNext()) {
               songSections.add(new DetailSection.SongSection((Song)shownIterator.next()));
            }

            sections = songSections;
         } else if (sortValue == Sort.TRACK_NUMBER) {
            // Track-number order is built by sortTracks, whose first section may be a
            // DiscSeparator; the songs that play keep the rows' disc order.
            sortedSongs = new ArrayList<>(TrackNumberSorter.sortByTrackNumber(sortedSongs, settingsRepository, (Boolean)ascendingValue));
            sections = TrackNumberSorter.sortTracks(sortedSongs, settingsRepository, (Boolean)ascendingValue);
         } else {
            ArrayList songSections = new ArrayList(CollectionSizeHelper.collectionSizeOrDefault(sortedSongs, 10));
            Iterator sortedIterator = sortedSongs.iterator();

            while(sortedIterator.hasNext()) {
               songSections.add(new DetailSection.SongSection((Song)sortedIterator.next()));
            }

            sections = songSections;
         }

         // A SongsHeader is added only when the rows do not start with a disc separator.
         if (!(CollectionsKt.first(sections) instanceof DetailSection.DiscSeparator)) {
            boolean collapsible;
            label76: {
               // Counts the full sortedSongs list and not the capped rows. 16 songs with the
               // setting on give a collapsible header, while 15 songs give a plain one.
               if (sortedSongs.size() >= 16) {
                  PreferenceBase discGrouping = ((AppSettings)settings).showSeeAllButton;
                  KProperty property = AppSettings.PROPERTIES[7];
                  if (((Boolean)discGrouping.getCurrentValue()).booleanValue()) {
                     collapsible = true;
                     break label76;
                  }
               }

               collapsible = false;
            }

            items.add(new DetailSection.SongsHeader(collapsible));
         }

         items.addAll(sections);
         List moreAlbums;
         // A null or blank album artist skips the lookup, and moreAlbums becomes the empty list.
         if (!StringUtils.isNullOrBlank(album.getAlbumArtist())) {
            ListSorter songsRepository = model.songsRepository;
            Iterable artistCandidates = (Iterable)songList;
            ArrayList artistSongs = new ArrayList();
            Iterator artistIterator = artistCandidates.iterator();

            while(artistIterator.hasNext()) {
               Object item = artistIterator.next();
               if (Intrinsics.areEqual(((Song)item).getAlbumArtist(), album.getAlbumArtist())) {
                  artistSongs.add(item);
               }
            }

            // The artist's songs are grouped into albums and sorted by name. These are candidate
            // albums from the whole song list, not just this album.
            ArrayList sortedAlbums = ListSorter.sort(songsRepository, MultiTypeCodec.groupSongsByAlbum(artistSongs, true), Sort.NAME, 4);
            ArrayList<Album> otherAlbums = new ArrayList<>();
            Iterator albumIterator = ((Iterable)sortedAlbums).iterator();

            while(albumIterator.hasNext()) {
               Object item = albumIterator.next();
               // Drops the album being shown, matched by id, so only other albums remain.
               if (((Album)item).getId() != album.getId()) {
                  otherAlbums.add((Album)item);
               }
            }

            moreAlbums = otherAlbums;
         } else {
            moreAlbums = EmptyList.INSTANCE;
         }

         // The "more from artist" section is added only when at least one other album exists. Its
         // title is formatted with the display album artist.
         if (!((Collection)moreAlbums).isEmpty()) {
            String sectionTitle = context.getResources().getString(R.string.ke, album.getDisplayAlbumArtist());
            model.addMoreAlbums(items, moreAlbums, sectionTitle, MoreAlbumsType.MORE_FROM_ARTIST);
         }

         String title = album.getTitle();
         Description description = new Description(title, "", sortedSongs);
         Details details = new Details(description, items);
         // Posted only after every row has been built. No partial result is ever posted.
         resultCallback.postValue(new SuccessState(details));
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
         // Any non-cancellation failure, such as an empty match making first throw, replaces the
         // result with an error state.
         resultCallback.postValue(new ErrorState2(e));
      }

      return Unit.INSTANCE;
   }
}
