/*
 * Runs one of several unrelated jobs chosen by kind, using three untyped slots whose meaning
 * depends on that kind. Kind 1 animates a donate dialog's height, and kind 7 starts playing a song
 * list in the music service. Kind 8 writes a scan's removed and updated songs and their per-path
 * lyrics to the database. Kind 9 smooth-scrolls a NestedScrollView so a view lands just below its
 * top. Any other kind does nothing, and each branch throws ClassCastException if its slots hold
 * other types.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.pelvefen.music.R;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.dialogs.bottomsheet.donate.DonateDialog;
import com.pelvefen.music.loaders.MusicWorker;
import com.pelvefen.music.models.ShuffleMode;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import com.bumptech.glide.request.RequestCoordinator.RequestState;
import androidx.core.provider.FontsContractCompat;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last in the arguments, while p0 to p2 fill first, second and third in order.
     */
    public MultiTaskRunnable(Object p0, Object p1, Object p2, int p3) {
        this.kind = p3;
        this.first = p0;
        this.second = p1;
        this.third = p2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                DonateDialog dialogBindingHolder = (DonateDialog) this.first;
                // When the body binding is null, the two layouts in second and third are never
                // touched.
                if (dialogBindingHolder.getBodyBinding() != null) {
                    dialogBindingHolder.updateHeightAnimated(300L, new SwitchTask((LinearLayout) this.second, 6, (LinearLayout) this.third));
                }
                return;
            }
            case 7: {
                List list = (List) this.first;
                ShuffleMode shuffleMode = (ShuffleMode) this.second;
                MusicService musicService = (MusicService) this.third;
                int i2 = MusicService.PLAYBACK_NOTIFICATION_ID;
                // A null or empty list only shows a toast with duration 1, which is
                // Toast.LENGTH_LONG, and play is never called.
                if (list == null || list.isEmpty()) {
                    Toast.makeText(musicService.getApplicationContext(), (int) R.string.rq, 1).show();
                    return;
                } else if (shuffleMode == ShuffleMode.SHUFFLE) {
                    musicService.play(list, new Random().nextInt(list.size()), true, true);
                    return;
                } else {
                    musicService.play(list, 0, true, null);
                    return;
                }
            }
            case 8: {
                List removedSongs = (List) this.first;
                Database database = ((MusicWorker) this.second).database;
                List updatedSongs = (List) this.third;
                // Removed songs go through an ActionInvoker in a blocking call on the song DAO's
                // database. Their paths are then collected so the matching lyrics rows can be
                // deleted as well.
                if (!removedSongs.isEmpty()) {
                    MusicDatabase songDao = (MusicDatabase) database.songDao();
                    MathUtils2.performBlocking(songDao.__db, false, true, new ActionInvoker(songDao, 11, removedSongs));
                    SongLyricsRepository pathValueDao = database.pathValueDao();
                    Iterable iterable = (Iterable) removedSongs;
                    // The capacity hint comes from sizeOrDefault, with 10 passed as the default.
                    ArrayList paths = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    for (Song song : (Iterable<Song>) iterable) {
                        paths.add(song.getPath());
                    }
                    pathValueDao.deleteLyrics(paths);
                }
                if (!updatedSongs.isEmpty()) {
                    AffinityMarker songDao = database.songDao();
                    Iterable iterable = (Iterable) updatedSongs;
                    ArrayList songs = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    // Each ScannedSong pairs a song with optional lyrics, and only the songs are
                    // collected for this first blocking write.
                    for (ScannedSong songUpdate : (Iterable<ScannedSong>) iterable) {
                        songs.add(songUpdate.song);
                    }
                    MusicDatabase songDaoImpl = (MusicDatabase) songDao;
                    MathUtils2.performBlocking(songDaoImpl.__db, false, true, new DaoCall(songDaoImpl, 4, songs));
                    ArrayList values = new ArrayList<>();
                    ArrayList clearedPaths = new ArrayList<>();
                    // Lyrics fall into three cases: null leaves stored lyrics untouched, empty
                    // schedules a delete, and any other text becomes an entity. For example,
                    // updates with null, "" and "la" give zero, one and one entries.
                    for (ScannedSong songUpdate : (List<ScannedSong>) updatedSongs) {
                        String value = songUpdate.lyrics;
                        Song song = songUpdate.song;
                        if (value == null) {
                            continue;
                        }
                        // an empty value clears the stored entry for this path
                        if (value.length() == 0) {
                            clearedPaths.add(song.getPath());
                            continue;
                        }
                        values.add(new SongLyricsEntity(song.getPath(), value));
                    }
                    // Each batch is issued only when it has rows, so no database call is made for
                    // an empty list.
                    if (!values.isEmpty()) {
                        SongLyricsRepository pathValueDao = database.pathValueDao();
                        MathUtils2.performBlocking(pathValueDao.database, false, true, new DaoCall(pathValueDao, 5, values));
                    }
                    if (!clearedPaths.isEmpty()) {
                        database.pathValueDao().deleteLyrics(clearedPaths);
                    }
                }
                return;
            }
            case 9: {
                View view = (View) this.first;
                NestedScrollView scrollView = (NestedScrollView) this.second;
                View linearLayout = (LinearLayout) this.third;
                // The loop starts at the view itself, so a view that is the scroll view gives an
                // offset of 0. If the parent chain leaves View ancestors first, the loop stops and
                // keeps the partial sum.
                View current = view;
                int offset = 0;
                // sum the tops of all ancestors up to the scroll view
                while (current != scrollView) {
                    offset += current.getTop();
                    ViewParent parent = current.getParent();
                    if (parent instanceof View) {
                        current = (View) parent;
                    } else {
                        current = null;
                    }
                    if (current == null) {
                        break;
                    }
                }
                // This leaves a 48dp margin above the target. At density 2.0, an offset of 500px
                // gives 500 - 96 = 404, and negative results clamp to 0. The third slot is used
                // only for its resources.
                int scrollY = offset - (int) (48 * linearLayout.getResources().getDisplayMetrics().density);
                scrollView.smoothScrollTo(0, scrollY < 0 ? 0 : scrollY);
                // The ViewRunnable of kind 0 is posted 350 ms later, after the smooth scroll has
                // begun.
                view.postDelayed(new ViewRunnable(view, 0), 350L);
                return;
            }
        }
    }
}
