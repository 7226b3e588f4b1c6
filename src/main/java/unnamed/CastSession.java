/*
 * Records how one cast session connected. The constructor stamps a creation time and a sequence
 * number, and attachDevice keeps the first device and its app metadata. Failures in attachDevice
 * go through recordError, which counts them by code in eventCounts. The lists and map are
 * synchronized wrappers, so individual calls on them can come from any thread.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CastSession {
    public static final TaggedLogger LOGGER;
    public static final String VERSION = "22.3.1";
    /**
     * Seeded from the wall clock; each new session takes the current value and bumps it by one.
     */
    public static long sessionCounter = System.currentTimeMillis();

    public final CastAnalyticsClient analyticsClient;
    public final String sessionType;
    public final long createdAt;
    public final long sessionNumber;

    public String appName;
    public String appBannerUrl;
    public String appIconUrl;
    public String appTitle;
    public String appArtUrl;
    public String connectedDeviceId;
    public String deviceName;
    public int deviceCapabilities = 0;
    public String sessionId;
    public final StatsCollector stats = new StatsCollector(0);
    public CastConnection controller;
    public SessionCallbacks listener;
    public final List pendingTasks = Collections.synchronizedList(new ArrayList());
    public final List completedTasks = Collections.synchronizedList(new ArrayList());
    public final List failedTasks = Collections.synchronizedList(new ArrayList());
    public final Map eventCounts = Collections.synchronizedMap(new HashMap());
    public int reserved;

    static {
        LOGGER = new TaggedLogger("SessionFlowSummary", null);
    }

    public CastSession(CastAnalyticsClient analyticsClient, String sessionType) {
        this.analyticsClient = analyticsClient;
        this.sessionType = sessionType;
        this.createdAt = System.currentTimeMillis();
        this.sessionNumber = sessionCounter++;
    }

    /**
     * A null connection records code 2 and a connection without a device records code 3, both
     * before anything changes. After that the controller is replaced on every call, even when the
     * device id differs from the stored one.
     */
    public final void attachDevice(CastConnection castConnection) {
        if (castConnection == null) {
            recordError(2);
            return;
        }
        Preconditions.assertMainThread();
        CastDevice castDevice = castConnection.castDevice;
        if (castDevice == null) {
            recordError(3);
            return;
        }
        String deviceUuid = castDevice.getDeviceId();
        this.controller = castConnection;
        // Only the first device fills in the id, name, capabilities and app fields. A later call
        // with another id records code 5 and leaves those fields as they are, and the same id
        // changes nothing further.
        if (this.connectedDeviceId == null) {
            this.connectedDeviceId = deviceUuid;
            this.deviceName = castDevice.getFriendlyName();
            this.deviceCapabilities = castDevice.getCapabilities();
            SessionInfo sessionInfo = (SessionInfo) castDevice.getSessionInfo();
            if (sessionInfo != null) {
                this.appTitle = sessionInfo.title;
                this.appName = sessionInfo.subtitle;
                this.appArtUrl = sessionInfo.artUrl;
                this.appIconUrl = sessionInfo.iconUrl;
                this.appBannerUrl = sessionInfo.bannerUrl;
            }
            castConnection.notifyAttached();
        } else if (!TextUtils.equals(this.connectedDeviceId, deviceUuid)) {
            recordError(5);
        }
    }

    /**
     * Calling recordError(2) stores under key 1. The first call for a key inserts a record stamped
     * with the session's creation time, not the current time; later calls bump its count and set
     * lastUpdated to now.
     */
    public final void recordError(int i) {
        // Events are keyed by the zero-based code
        Integer key = Integer.valueOf(i - 1);
        Map map = this.eventCounts;
        EventRecord eventRecord = (EventRecord) map.get(key);
        if (eventRecord == null) {
            DeviceCapabilities capabilities = new DeviceCapabilities(i);
            EventRecord eventRecord2 = new EventRecord(capabilities);
            eventRecord2.timestamp = this.createdAt;
            map.put(key, eventRecord2);
            return;
        }
        eventRecord.count.incrementAndGet();
        eventRecord.lastUpdated = System.currentTimeMillis();
    }
}
