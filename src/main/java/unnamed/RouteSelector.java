package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/** Which media routes a client wants (mediarouter's MediaRouteSelector, not served): their control categories. */
public final class RouteSelector {
    public static final RouteSelector EMPTY = new RouteSelector(new Bundle(), Collections.emptyList());

    public final Bundle bundle;
    public final List controlCategories;

    public RouteSelector(Bundle bundle, List controlCategories) {
        this.bundle = bundle;
        this.controlCategories = controlCategories;
    }
}
