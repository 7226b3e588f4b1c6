package unnamed;

/**
 * A body run against the song DAO inside one of its database calls (SwitchedActionFunction kind 13
 * hands it the DAO and returns what it returns).
 */
public interface SsMethodHeader {
    Object openWith(MusicDatabase dao);
}
