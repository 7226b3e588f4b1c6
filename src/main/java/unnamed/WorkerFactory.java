/*
 * Creates the app's WorkManager workers. Each instance stores a worker index and the
 * ComponentProvider that built it. create then constructs the matching worker with the given
 * Context and WorkerParameters, plus the stores it needs, fetched from the application component
 * at that moment. Index 6, and any index without its own case, falls through to the play-event
 * retention worker.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.pelvefen.music.backup.PeriodicBackupWorker;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.loaders.MusicWorker;
import com.pelvefen.music.recommendation.AffinityRefreshWorker;
import com.pelvefen.music.recommendation.CoOccurrenceRefreshWorker;
import com.pelvefen.music.recommendation.LibraryCleanupWorker;
import com.pelvefen.music.recommendation.ModeDiscoveryWorker;
import com.pelvefen.music.recommendation.PlayEventRetentionWorker;

@SuppressWarnings("unchecked")
public final class WorkerFactory {
    public WorkerFactory(final ComponentProvider provider, final int id) {
        this.index = id;
        this.provider = provider;
    }

    /**
     * Stores are resolved on every create call rather than at construction, so each worker gets
     * whatever the component's providers return at that time.
     */
    public final ListenableWorker create(
            final Context context, final WorkerParameters workerParameters) {
        switch (index) {
            case 0 -> {
                return new AffinityRefreshWorker(
                        context, workerParameters,
                        (AffinityDaoBase) this.provider.appComponent.affinityDao.get());
            }
            case 1 -> {
                return new CoOccurrenceRefreshWorker(
                        context, workerParameters,
                        (PlayEventDao) this.provider.appComponent.playEventDao.get(),
                        (CoOccurrenceRecorder) this.provider.appComponent.coOccurrenceRecorder.get());
            }
            case 2 -> {
                return new LibraryCleanupWorker(
                        context, workerParameters,
                        (AffinityDaoBase) this.provider.appComponent.affinityDao.get(),
                        (CoOccurrenceRecorder) this.provider.appComponent.coOccurrenceRecorder.get());
            }
            case 3 -> {
                return new ModeDiscoveryWorker(
                        context, workerParameters,
                        (PlayEventDao) this.provider.appComponent.playEventDao.get(),
                        (ModeDao) this.provider.appComponent.modeDao.get(),
                        (AffinityMarker) this.provider.appComponent.affinityMarker.get());
            }
            case 4 -> {
                return new MusicWorker(
                        context, workerParameters,
                        (SongRepository) this.provider.appComponent.songRepository.get(),
                        (Database) this.provider.appComponent.database.get());
            }
            case 5 -> {
                // Calls createBackupHelper, so each backup worker gets a newly built BackupWriter.
                return new PeriodicBackupWorker(
                        context, workerParameters, this.provider.appComponent.createBackupHelper());
            }
            default -> {
                // Unlike ComponentProvider.get, an unknown index does not throw here;
                // ComponentProvider case 23 passes 6, which lands here.
                return new PlayEventRetentionWorker(
                        context, workerParameters,
                        (PlayEventDao) this.provider.appComponent.playEventDao.get());
            }
        }
    }

    public final int index;
    /**
     * Used only to reach provider.appComponent.
     */
    public final ComponentProvider provider;
}
