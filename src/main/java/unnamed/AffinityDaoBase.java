package unnamed;

/**
 * Has no members; SongAffinityDao is the implementation shown.
 */
public interface AffinityDaoBase {
}
