package unnamed;

import java.util.List;

/**
 * The DAO of the play_event table; PlayEventDaoImpl is Room's implementation, which RecordPlayJob
 * casts it to to write events.
 */
public interface PlayEventDao {
    /** The events that ended since sinceMs. */
    List<PlayEvent> getEventsSince(long sinceMs);
}
