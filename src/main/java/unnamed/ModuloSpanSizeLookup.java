/*
 * Span lookup in which every item takes one span, so an item's column is its position modulo
 * spanCount; for example, position 7 with 3 columns sits in column 1. The cache and lifecycle
 * hooks do nothing.
 */
package unnamed;

public final class ModuloSpanSizeLookup extends SpanIndexLookup {
    @Override
    public final int getSpanIndex(int position, int spanCount) {
        return position % spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        return 1;
    }

    @Override
    public void invalidateSpanIndexCache() {
    }

    @Override
    public void onAttached() {
    }

    @Override
    public void attachTo(cu369 callback) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void onDestroy() {
    }
}
