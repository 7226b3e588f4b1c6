/*
 * Static accessor that returns the list produced by ChangeType.getTypes().
 */
package unnamed;

import java.util.List;

public final class ChannelListHolder {
    public static List getChannels() {
        return ChangeType.getTypes();
    }
}
