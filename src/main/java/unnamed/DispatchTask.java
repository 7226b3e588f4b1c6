/*
 * Runs one job per task, picked by kind in invoke. Kind 0 turns songs' paths into a folder tree,
 * collapses single-child chains and posts the tree through the flattener's observer. Kind 1 stores
 * a playlist resource and posts a sorted copy of a successful list. Kind 2 returns a text paint
 * for a track title view, and kind 4 starts a queued song on the music service. Any other kind
 * replaces a playlist's songs and posts success or an error.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;

import com.pelvefen.music.database.Database;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.dynamic.TrackTitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Runs one of five jobs chosen by kind. first and second are cast differently in each case, so a
 * caller must pass the types its kind expects.
 */
public final class DispatchTask implements Action {
  /**
   * first is what the job acts on (song list, holder, view, service or request) and second is its
   * input; neither is checked before its cast.
   */
  public final Object first;
  public final Object second;
  public final int kind;

  public DispatchTask(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /** The song at index of the queue, started for reason once the service's handler runs it (kind 4). */
  public int index;

  /**
   * Builds a kind 4 task with the reason as second. index is set after the shared constructor, so
   * tasks built through the other constructor keep index 0.
   */
  public DispatchTask(com.pelvefen.music.service.MusicService service, PlaybackReason reason, int index) {
    this(service, 4, reason);
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Every branch but kind 2 returns Unit; kind 2 returns the TextPaint it built.
    Unit unit = Unit.INSTANCE;
    Object arg = this.second;
    Object receiver = this.first;
    switch (this.kind) {
      case 0:
        List list = (List) receiver;
        ListFlattener flattener = (ListFlattener) arg;
        FolderItem folder = new FolderItem("root", "root", null, 28);
        // Each path is walked segment by segment from the root. Every segment but the last names a
        // folder, found among the current node's subfolders or created there, and the last is the
        // file name, stored as a song. For example "Music/Rock/a.mp3" adds song "a.mp3" with
        // extension "mp3" under root, Music, Rock.
        for (Song song : (List<Song>) list) {
          List parts = StringUtils.split(song.getPath(), new String[]{File.separator}, 6);
          int lastIndex = ListUtils2.lastIndex(parts);
          Iterator iterator = parts.iterator();
          FolderItem node = folder;
          int i = 0;
          while (true) {
            ArrayList children = node.subfolders;
            if (!iterator.hasNext()) {
              break;
            }
            Object next = iterator.next();
            int nextIndex = i + 1;
            // i starts at 0 and only grows, so it turns negative only after int overflow.
            if (i < 0) {
              ListUtils2.throwIndexOverflow();
              throw null;
            }
            String part = (String) next;
            if (lastIndex != i) {
              if (part.length() == 0) {
                part = "null";
              }
              Iterator it = children.iterator();
              while (true) {
                if (it.hasNext()) {
                  next = it.next();
                  // Matching uses the exact segment text, so songs sharing a folder name under one
                  // parent land in the same node.
                  if (Intrinsics.areEqual(((FolderItem) next).path, part)) {
                    break;
                  }
                } else {
                  next = null;
                  break;
                }
              }
              node = (FolderItem) next;
              if (node == null) {
                node = new FolderItem(part, null, null, 30);
                children.add(node);
              }
            } else {
              ArrayList songItems = node.songs;
              String title = song.getTitle();
              String path = song.getPath();
              String fullPath = song.getPath();
              // The extension is the text after the last '.' in the file name. No dot, or a dot
              // at index 0, gives null.
              int dotIndex = part.lastIndexOf('.');
              String extension = (dotIndex == -1 || dotIndex == 0) ? null : part.substring(dotIndex + 1);
              songItems.add(new SongItem(title, path, extension, song));
            }
            i = nextIndex;
          }
        }
        // The new top node keeps the root's path and songs. Each top-level folder is replaced by
        // the deepest folder reached through folders with no songs and exactly one subfolder, so a
        // "Music" whose only child is "Rock" becomes "Rock".
        FolderItem med = new FolderItem(folder.path, null, folder.songs, 22);
        Iterator subfolderIterator = folder.subfolders.iterator();
        while (subfolderIterator.hasNext()) {
          FolderItem nested = (FolderItem) subfolderIterator.next();
          while (true) {
            if (nested.subfolders.size() == 1 && nested.songs.isEmpty()) {
              nested = (FolderItem) nested.subfolders.get(0);
            } else {
              break;
            }
          }
          med.subfolders.add(nested);
        }
        FolderItem flattened = med;
        // The same collapse is applied to the top itself: when it has no songs and one folder,
        // that folder becomes the result and is named after its path.
        while (true) {
          FolderItem child = flattened;
          if (child.subfolders.size() == 1 && child.songs.isEmpty()) {
            flattened = (FolderItem) child.subfolders.get(0);
          } else {
            String topName = flattened.path;
            flattened.name = topName; // Set display name
            // The tree is posted only after flattenFolder has run on it.
            ListFlattener.flattenFolder(flattened);
            ((Action2) flattener.tempFirst).setValue(new SuccessState(flattened));
            // Successfully flattened folders
            return unit;
          }
        }
      case 1:
        PlaylistHolder playlistHolder = (PlaylistHolder) receiver;
        Resource2 resource = (Resource2) arg;
        // result keeps the raw resource in whatever state it has, before anything is posted.
        playlistHolder.result = resource;
        if (resource instanceof SuccessState) {
          List items = (List) ((SuccessState) resource).data;
          ListSorter listSorter = playlistHolder.sorter;
          // sort receives a copy, so the list inside the stored resource is not handed to it.
          // Non-success states are posted unchanged.
          ArrayList copy = new ArrayList((Collection) items);
          ArrayList sorted = ListSorter.sort(listSorter, copy, null, 6);
          playlistHolder.setValue(new SuccessState(sorted));
        } else {
          playlistHolder.setValue(resource);
        }
        return unit;
      case 2:
        TrackTitleView trackView = (TrackTitleView) receiver;
        Context context = (Context) arg;
        int flags = TrackTitleView.flags;
        TextPaint textPaint = trackView.getPaint();
        // The TextPaint copy constructor gives a separate paint, so the size, color and typeface
        // set below leave the view's own paint unchanged.
        TextPaint textPaintCopy = new TextPaint((Paint) textPaint);
        textPaintCopy.setTextSize(trackView.textSize);
        TypedArray typedArray = trackView.getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary});
        // Opaque black (0xFF000000) is kept when the theme gives no textColorSecondary or reading
        // it throws.
        int color = -16777216;
        try {
          color = typedArray.getColor(0, -16777216);
        } catch (Exception ignored) {
          // Keep the default color if it cannot be read
        }
        // recycle runs after the read, however the read ended; the array must not be used
        // afterwards.
        typedArray.recycle();
        textPaintCopy.setColor(color);
        textPaintCopy.setTypeface(BundleBuilder.typeface(context, 500));
        return textPaintCopy;
      case 4:
        // PlaybackHandler hands the start over here while the player is busy.
        com.pelvefen.music.service.MusicService service = (com.pelvefen.music.service.MusicService) receiver;
        // The reason is stored on the service before playSongAt is called with this task's index.
        service.lastPlayReason = (PlaybackReason) arg;
        com.pelvefen.music.service.MusicService.playSongAt(service, this.index, true, 2);
        return unit;
      default:
        PlaylistRequest req = (PlaylistRequest) receiver;
        PlaylistContext jobContext = (PlaylistContext) arg;
        ObservableValue requestState = (Action2) jobContext.tempFirst;
        PlaylistRepository playlistService = (PlaylistRepository) jobContext.appContext;
        boolean isFavorite = req.isFavorites;
        int playlistId = req.playlistId;
        // Favorites come from the database's playlist DAO, any other playlist from the repository
        // by id; either lookup may give null.
        Playlist3 playlist = isFavorite
                ? Database.Companion.getDatabase((Context) jobContext.source).playlistDao().getFavoritesPlaylist()
                : playlistService.getPlaylistById(playlistId);

        if (playlist == null) {
          // A missing playlist writes nothing; an IllegalStateException naming the requested id is
          // posted as an error state.
          String msg = MathUtils.concat("Playlist ", playlistId, " not found");
          Exception err = new IllegalStateException(msg);
          requestState.setValue(new ErrorState2(err));
        } else {
          // The found playlist's id is used from here on, so a favorites request writes to the
          // favorites playlist, whatever req's playlistId holds.
          int playlistIdToUse = playlist.id;
          PlaylistSongDao songDao = (PlaylistSongDao) jobContext.target;
          Iterable songs = (Iterable) req.songs;
          // Only each song's path is passed on, in the order of req.songs.
          ArrayList paths = new ArrayList(CollectionUtils.sizeOrDefault(songs, 10));
          Iterator songIterator = songs.iterator();
          while (songIterator.hasNext()) {
            paths.add(((Song) songIterator.next()).getPath());
          }
          // The playlist's song rows become these paths in a transaction, then the playlist is
          // marked updated (as an added song does). Success is posted only after both calls return.
          MathUtils2.executeTask(songDao.database, false, true, new FilterTask(songDao, playlistIdToUse, paths, 1));
          playlistService.touchPlaylist(playlistIdToUse);
          requestState.setValue(new SuccessState(unit));
        }
        return unit;
    }
  }
}
