package unnamed;

/** The online sources of track metadata. */
public enum MetadataProvider {
    ITUNES,
    MUSICBRAINZ,
    LASTFM
}
