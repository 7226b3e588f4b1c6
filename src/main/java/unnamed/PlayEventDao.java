package unnamed;

/**
 * Marker type; RecordPlayJob casts it to PlayEventDaoImpl to write events.
 */
public interface PlayEventDao {

}
