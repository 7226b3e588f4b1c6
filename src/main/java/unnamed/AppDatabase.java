package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room's database type as the DAOs of the listening history name it (PlayEventDaoImpl,
 * SongAffinityDao, SongLyricsRepository); the app's Database is one.
 */
public abstract class AppDatabase extends RoomDatabase {
}
