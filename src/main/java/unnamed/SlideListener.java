/*
 * Hides the album covers in the art pager's adapter whenever the sheet's slide offset is not
 * exactly 0, so even 0.01 hides them, and shows them again only at 0.
 */
package unnamed;

public final class SlideListener implements SheetCallback {

    public final NowPlayingBaseFragment fragment;

    public SlideListener(NowPlayingBaseFragment fullPlayerFragment) {
        fragment = fullPlayerFragment;
    }

    @Override
    public final void onSlide(float f) {
        QueueAdapter queueAdapter = (QueueAdapter) fragment.getAlbumArtViewpager().getAdapter();
        if (queueAdapter != null) {
            queueAdapter.setCoversHidden(!(f == 0.0f));
        }
    }
}
