package unnamed;

/**
 * The listening stats' sources: the play events and the library they are counted against
 * (songsByPath). WorkerContinuation's label 11 computes a window's stats from them.
 */
public final class ListeningStatsRepository {
    public final PlayEventDao playEvents;
    public final SongRepository songRepository;

    /** The middle argument is the kind number that the component passes; nothing reads it. */
    public ListeningStatsRepository(PlayEventDao playEvents, int kind, SongRepository songRepository) {
        this.playEvents = playEvents;
        this.songRepository = songRepository;
    }
}
