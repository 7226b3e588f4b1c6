package unnamed;

/**
 * A fragment injector that ScreenComponent implements: the fragment casts its generated component
 * to it before taking its members from the component. Declares no members.
 */
public interface PlaylistDetailMarkerA {
}
