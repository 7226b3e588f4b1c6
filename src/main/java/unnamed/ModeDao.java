package unnamed;

/**
 * The DAO of the listening_mode table, as the database and the recommendation code name it;
 * ModeDaoImpl is Room's implementation.
 */
public interface ModeDao {
}
