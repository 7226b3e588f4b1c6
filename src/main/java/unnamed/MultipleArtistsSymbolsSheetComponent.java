package unnamed;

/**
 * A fragment injector that ScreenComponent implements: the artists sheet casts its generated
 * component to it before taking its members from the component. Declares no members.
 */
public interface MultipleArtistsSymbolsSheetComponent {
}
