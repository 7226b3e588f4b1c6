package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;

import java.util.List;

/**
 * A media route (mediarouter's MediaRouter.RouteInfo, not served): a device that media can play on,
 * the categories of control it accepts, and for a Cast route its CastDevice in the extras.
 */
public final class MediaRoute {
    /** deviceType of a TV. */
    public static final int DEVICE_TYPE_TV = 1;

    public final String id;
    public final String name;
    public final String description;
    public final Bundle extras;
    public final int deviceType;
    public final List<IntentFilter> controlFilters;
    public int volume;
    /** Whether the device picker shows this route as the one picked (ClickHandler kind 18). */
    public boolean visible;

    public MediaRoute(String id, String name, String description, Bundle extras, int deviceType,
            List<IntentFilter> controlFilters) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.extras = extras;
        this.deviceType = deviceType;
        this.controlFilters = controlFilters;
    }

    /** True when one of the route's control filters has one of the selector's categories. */
    public boolean matchesSelector(RouteSelector selector) {
        for (IntentFilter filter : this.controlFilters) {
            for (Object category : selector.controlCategories) {
                if (filter.hasCategory((String) category)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
