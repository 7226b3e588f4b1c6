/*
 * Runs one of four jobs chosen by kind and reports progress through the inherited tempFirst value,
 * and also offers two static helpers that copy a file's bytes. Kind 0 posts LoadingState2 and
 * feeds the song repository's song list into tempFirst; kinds 1 and 2 post LoadingState2 and hand
 * an IntRunnable or a SwitchTask to AppExecutors; other kinds launch WriteTagsCoroutine on the
 * coroutine scope made in the Context constructor. owner and scope are plain Objects cast per
 * kind, so each kind only works with what its constructor stored.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.tag.TagLibIO;

public final class FileCopier extends ActionBase2 {
  public final int kind;
  public final Object owner;
  /**
   * Holds the settings value for kind 0, the coroutine scope for kind 3, and whatever the generic
   * constructor was given otherwise.
   */
  public final Object scope;
  /** Kind 3's results: a rescan done (ModalBindingAdapter) or a failed write (ErrorState2). */
  public final Channel events = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);

  public FileCopier(Object obj, int i, Object obj2) {
    super(2);
    this.kind = i;
    this.owner = obj;
    this.scope = obj2;
  }

  /**
   * Kind 0 keeps in scope the albums list's live "include singles" switch, which execute follows
   * (SwitchLambda 3).
   */
  public FileCopier(SongRepository songRepository, ContentMarker contentMarker) {
    super(2);
    this.kind = 0;
    this.owner = songRepository;
    this.scope = ((AppSettings) contentMarker).lazyValue.getValue();
  }

  public FileCopier(Context context) {
    super(2);
    this.kind = 3;
    this.owner = context;
    Job createJob = JobKt.Job(null);
    // Coroutines launched from here run on the Default dispatcher under the one Job made here.
    this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(createJob));
  }

  public static void copyFileToUri(File file, Uri uri, Context context) throws IOException {
    ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "rw");
    // openFileDescriptor can return null instead of throwing; that case becomes a
    // FileNotFoundException.
    if (openFileDescriptor == null) {
      throw new FileNotFoundException("Could not open " + uri + " for read-write");
    }
    try {
      try {
        FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
          byte[] bArr = new byte[65536];
          long j = 0;
          while (true) {
            int read = fileInputStream.read(bArr);
            if (read < 0) {
              break;
            }
            int i = 0;
            // Os.write may write fewer bytes than asked, so the inner loop advances by each return
            // until the chunk is done; a 65536-byte chunk could go out as 40000 and then 25536
            // bytes. A return of zero or less aborts with an IOException.
            while (i < read) {
              int write = Os.write(fileDescriptor, bArr, i, read - i);
              if (write <= 0) {
                throw new IOException("Os.write returned " + write + " on " + uri);
              }
              i += write;
            }
            // j totals the bytes copied and becomes the truncation length; a 100000-byte file is
            // read as 65536 and then 34464 bytes, and is truncated to 100000.
            j += read;
          }
          fileDescriptor.sync();
          // Cut off any old content beyond the bytes just written.
          Os.ftruncate(fileDescriptor, j);
          fileDescriptor.sync();
        } catch (Throwable th) {
          ParcelWriter.closeFinally(fileInputStream, th);
          throw th;
        }
        fileInputStream.close();
      } catch (ErrnoException e) {
        // Errors from the Os calls are rethrown as an IOException carrying the errno.
        throw new IOException("Failed to write " + uri + " (errno " + e.errno + ")", e);
      }
    } finally {
      // The descriptor is closed whether the copy succeeds or fails.
      openFileDescriptor.close();
    }
  }

  /**
   * Copies all bytes of file into file2 through Log2.copyTo; FileOutputStream creates file2 or
   * empties it first, and both streams are closed on success and on error.
   */
  public static void copyFile(File file, File file2) throws IOException {
    FileInputStream fileInputStream = new FileInputStream(file);
    try {
      FileOutputStream fileOutputStream = new FileOutputStream(file2);
      try {
        Log2.copyTo(fileInputStream, fileOutputStream);
      } catch (Throwable th) {
        ParcelWriter.closeFinally(fileOutputStream, th);
        throw th;
      }
      fileOutputStream.close();
    } catch (Throwable th) {
      ParcelWriter.closeFinally(fileInputStream, th);
      throw th;
    }
    fileInputStream.close();
  }

  @Override
  public final void execute() {
    // Passes Unit as the parameter; only kind 0 ignores it, while the other kinds cast it to a
    // Number, a List or a PendingSave.
    execute(Unit.INSTANCE);
  }

  @Override
  public final void execute(Object param) {
    switch (this.kind) {
      case 0:
        Action2 mutableObservableValue = (Action2) this.tempFirst;
        mutableObservableValue.postValue(LoadingState2.INSTANCE);
        WrappedObjectError wrappedObjectError = ((SongRepository) this.owner).songList;
        SwitchLambda switchLambda = new SwitchLambda(3, this);
        mutableObservableValue.addSource(wrappedObjectError, new FunctionWrapper2(switchLambda, 4));
        break;
      case 1:
        int intValue = ((Number) param).intValue();
        ((Action2) this.tempFirst).postValue(LoadingState2.INSTANCE);
        AppExecutors.INSTANCE.execute(new IntRunnable(this, intValue));
        break;
      case 2:
        loadAlbums((List) param);
        break;
      default:
        launch((PendingSave) param);
        break;
    }
  }

  public void launch(PendingSave launchParams) {
    ((Action2) this.tempFirst).setValue(LoadingState2.INSTANCE);
    ParcelWriter.launch((CoroutineScope) this.scope, null, null, new WriteTagsCoroutine(launchParams, this, null), 3);
  }

  /** Kind 3 is built from a Context. */
  public final Context getContext() {
    return (Context) this.owner;
  }

  /** Writes the request's fields (and artwork, if any) into the song's file; false if it failed. */
  public final boolean writeSongMetadata(Song song, PendingSave request, byte[] artwork) {
    return TagLibIO.INSTANCE.writeFields(new File(song.getPath()), request.fields, artwork, request.removeArtwork);
  }

  public void loadAlbums(List list) {
    ((Action2) this.tempFirst).postValue(LoadingState2.INSTANCE);
    AppExecutors.INSTANCE.execute(new SwitchTask(this, 22, list));
  }
}
