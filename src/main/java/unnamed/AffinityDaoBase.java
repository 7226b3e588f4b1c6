package unnamed;

import java.util.List;

/**
 * The DAO of the song_affinity table; SongAffinityDao is Room's implementation.
 */
public interface AffinityDaoBase {
    /** Every stored SongAffinity row. */
    List getAll();
}
