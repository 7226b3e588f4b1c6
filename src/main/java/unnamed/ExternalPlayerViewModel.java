package unnamed;

import android.app.Application;
import android.content.ContentUris;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.format.Formatter;

import com.pelvefen.music.models.AudioProperties;
import com.pelvefen.music.models.Song;

import java.util.List;

public final class ExternalPlayerViewModel extends ApplicationViewModel {
   public final BlacklistHelper repository;
   public final WrappedObjectError mutableState;
   /**
    * state and mutableState are the same object, so writes through either one are seen through
    * both.
    */
   public final WrappedObjectError state;

   public ExternalPlayerViewModel(Application application) {
      super(application);
      this.repository = new BlacklistHelper(application, false);
      this.mutableState = new WrappedObjectError();
      this.state = this.mutableState;
   }

   /**
    * The library's song of a file or media store uri, which the app's player can play when "Open in app" hands it
    * over; null for a file the library doesn't hold.
    */
   @SuppressWarnings("unchecked")
   private Song librarySong(Uri uri) {
      List<Song> songs = (List<Song>) SongRepository.getInstance(this.application).songList.getValue();
      if (songs == null) return null;
      boolean media = "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
      for (Song song : songs) {
         if ("file".equals(uri.getScheme()) ? song.getPath().equals(uri.getPath()) : media && song.getId() == ContentUris.parseId(uri)) return song;
      }
      return null;
   }

   /**
    * Reads the file's tags, art, format, sample rate and size off the main thread and posts them
    * as a SuccessState of ExternalTrackInfo; a file that can't be read posts an ErrorState2.
    */
   public final void load(Uri uri) {
      final Application app = this.application;
      new Thread(() -> {
         MediaMetadataRetriever retriever = new MediaMetadataRetriever();
         try {
            retriever.setDataSource(app, uri);
            String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            if (title == null) {
               title = uri.getLastPathSegment();
            }
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long duration = durationText == null ? 0L : Long.parseLong(durationText);
            String format = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            String sampleRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE);
            if (sampleRate != null) {
               sampleRate = sampleRate + " Hz";
            }
            String fileSize = null;
            try (AssetFileDescriptor descriptor = app.getContentResolver().openAssetFileDescriptor(uri, "r")) {
               if (descriptor != null && descriptor.getLength() >= 0) {
                  fileSize = Formatter.formatShortFileSize(app, descriptor.getLength());
               }
            }
            // Null strings take the defaults, so absent tags show as in the library.
            AudioProperties properties = new AudioProperties(null, sampleRate, duration, null, null, format, null, 0, null);
            Song song = librarySong(uri);
            // A file outside the library plays from its path (FfmpegPlayer.toPlayableUri) under id 0, no index row's;
            // -1 marks no song, so another uri, which neither path nor id can open, is refused by the main player.
            boolean file = "file".equals(uri.getScheme());
            if (song == null) song = new Song(file ? 0L : -1L, title, 0, 0, 0, 0, 0, file ? uri.getPath() : uri.toString(), 0L, 0L,
                  retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM),
                  retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST), 0L, null, null, null,
                  properties, null, null, null, false, 0f, 0f, false, null, 0, null);
            ExternalTrackInfo info = new ExternalTrackInfo(song, retriever.getEmbeddedPicture(), format, sampleRate, fileSize);
            this.mutableState.postValue(new SuccessState(info));
         } catch (Exception e) {
            this.mutableState.postValue(new ErrorState2(e));
         } finally {
            try {
               retriever.release();
            } catch (Exception ignored) {
            }
         }
      }).start();
   }
}
