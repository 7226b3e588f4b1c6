package unnamed;

/** The metadata source a LoginRequest came from. */
public enum LoginType {
    LASTFM
}
