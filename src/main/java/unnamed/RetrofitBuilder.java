package unnamed;

import android.view.View;
import android.view.ViewStub;

/**
 * Data binding's ViewStubProxy: primary is the ViewStub until it inflates, secondary the binding of
 * the inflated layout, queue the inflated root and pending the binding that holds the stub. The
 * library roles that shared this class stand in LibraryFieldHolder.
 */
public final class RetrofitBuilder {

    public Object primary;

    public Object secondary;

    public Object queue;

    public Object pending;

    public RetrofitBuilder(ViewStub viewStub) {
        InflateListener inflateListener = new InflateListener(this);
        this.primary = viewStub;
        viewStub.setOnInflateListener(inflateListener);
    }

    /**
     * True once queue holds a view.
     */
    public boolean hasInflated() {
        return ((View) this.queue) != null;
    }

    public RetrofitBuilder() {
    }

}
