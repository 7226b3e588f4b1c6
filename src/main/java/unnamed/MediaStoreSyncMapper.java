/*
 * Applied to each MediaStoreSong during a sync, using a map of known songs keyed by path. It
 * chooses between skipping the song, updating only its ids, or doing a full tag read through
 * SongScanner.readSongTags. Tag-read failures are caught and become null, so one bad file does not
 * stop the sync. The AtomicInteger is shared across calls and counts each successful full read.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

import com.pelvefen.music.loaders.MusicWorker;
import com.pelvefen.music.models.MediaStoreSong;
import com.pelvefen.music.models.Song;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

/**
 * Turns one MediaStore entry into a ScannedSong, or null when nothing is to be written. Songs are
 * matched by file path. Each full re-read bumps the shared counter behind the progress
 * notification and event.
 */
public final class MediaStoreSyncMapper implements Function1 {
    public final LinkedHashMap existingSongs;
    /**
     * When true, even unchanged known files take the full tag-read path.
     */
    public final boolean forceUpdate;
    public final AtomicInteger updatedCount;
    public final MusicWorker worker;

    public MediaStoreSyncMapper(LinkedHashMap linkedHashMap, boolean z, MusicWorker musicWorker, AtomicInteger atomicInteger) {
        this.existingSongs = linkedHashMap;
        this.forceUpdate = z;
        this.worker = musicWorker;
        this.updatedCount = atomicInteger;
    }

    @Override
    public final Object invoke(Object obj) {
        LinkedHashMap linkedHashMap = this.existingSongs;
        boolean z = this.forceUpdate;
        MusicWorker musicWorker = this.worker;
        AtomicInteger atomicInteger = this.updatedCount;
        MediaStoreSong mediaStoreSong = (MediaStoreSong) obj;
        Song existing = (Song) linkedHashMap.get(mediaStoreSong.getPath());
        ScannedSong result = null;
        // An unmodified file only needs its MediaStore ids refreshed
        if (existing != null && !z && existing.getDateModified() == mediaStoreSong.getDateModified()) {
            // Example: an existing song has id 5, the store reports id 9, and dateModified is
            // equal. The copy gets id 9 with no tag read. If both ids match, null means nothing is
            // written.
            if (mediaStoreSong.getId() == existing.getId() && mediaStoreSong.getAlbumId() == existing.getAlbumId()) {
                return null;
            }
            Song updated = SongScanner.copyWithIds(existing, mediaStoreSong.getId(), mediaStoreSong.getAlbumId());
            // The id-only path neither bumps the counter nor posts progress.
            return new ScannedSong(null, updated);
        }
        Object mapped;
        try {
            mapped = SongScanner.readSongTags(mediaStoreSong);
        } catch (Throwable e) {
            mapped = ResultKt.createFailure(e);
        }
        ScannedSong songUpdate = (ScannedSong) (mapped instanceof Failure ? null : mapped);
        if (songUpdate != null) {
            atomicInteger.incrementAndGet();
            int count = atomicInteger.get();
            // 0 is PackageManager.PERMISSION_GRANTED. Without the permission the notification is
            // skipped, but the progress event below is still posted.
            if (FragmentGetContextFix.checkSelfPermission(musicWorker.context, "android.permission.POST_NOTIFICATIONS") == 0) {
                Context context = musicWorker.context;
                NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
                NotificationBuilder builder = (NotificationBuilder) musicWorker.notificationBuilder.getValue();
                // Keeps repeated progress updates from alerting the user each time.
                builder.onlyAlertOnce = true;
                builder.contentText = NotificationBuilder.limitLength("Updated " + count + " songs");
                Notification notification = builder.build();
                // Posted under id 112; NotificationManagerCompat hands a notification flagged for
                // the side channel to it and cancels any directly posted copy.
                notificationHelper.notify(null, 112, notification);
            }
            SongRepository appContext = musicWorker.appContext;
            Integer progress = atomicInteger.get();
            SyncProgress syncProgress = new SyncProgress(progress);
            appContext.events.post(new ProgressEvent(syncProgress));
            result = songUpdate;
        }
        return result;
    }
}
