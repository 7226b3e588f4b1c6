/*
 * A home-row section that builds a SmartPlaylistAdapter when asked, with its tile callbacks bound
 * to the HomeFragment passed in, and reports whether the section is enabled.
 */
package unnamed;

public final class SmartPlaylistAdapterFactory implements HomeRowSection {
    public final boolean enabled;

    public SmartPlaylistAdapterFactory(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Both CallbackReferences target input.sink; they name its onSmartPlaylistTileClicked and
     * onSmartPlaylistTileShown methods and differ in their last argument, 2 and 3.
     */
    @Override
    public final SectionAdapter create(final HomeSectionArgs input) {
        final HomeFragment isDismissable2 = input.sink;
        return new SmartPlaylistAdapter(input.listener, new CallbackReference(1, isDismissable2, Dismissable.class, "onSmartPlaylistTileClicked", "onSmartPlaylistTileClicked(Lcom/example/music/recommendation/ui/SmartPlaylistKind;)V", 0, 2), new CallbackReference(1, isDismissable2, Dismissable.class, "onSmartPlaylistTileShown", "onSmartPlaylistTileShown(Lcom/example/music/recommendation/ui/SmartPlaylistKind;)V", 0, 3));
    }

    /**
     * Returns the flag fixed at construction; nothing here changes it.
     */
    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
