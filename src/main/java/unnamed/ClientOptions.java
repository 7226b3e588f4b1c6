package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app-update client's registry of install-state listeners. The app store that reports install
 * progress is not part of this build (see README), so flush only logs how many are waiting.
 */
public final class ClientOptions {
    public final PlayLogger logger = new PlayLogger("AppUpdateListenerRegistry");
    public final Set<Object> listeners = new LinkedHashSet<>();

    public void flush() {
        logger.logInfo("%d install-state listeners", listeners.size());
    }
}
