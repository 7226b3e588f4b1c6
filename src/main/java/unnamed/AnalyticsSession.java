/*
 * Holds the mutable state of one analytics session: identifiers, device and app strings that
 * default to empty, an event counter and a start time. Every field but the constructor-stored
 * eventSink is public and writable.
 */
package unnamed;

public final class AnalyticsSession {
    public static final TaggedLogger LOG = new TaggedLogger("ApplicationAnalyticsSession", null);
    public static long startTimestamp = System.currentTimeMillis();
    public String applicationId;
    public String packageName;
    public String sessionKey;
    public int sessionIndex;
    public boolean sessionOpen;
    public int sessionState;
    public String userAgent = "";
    public String deviceModel = "";
    public String deviceName = "";
    public String osVersion = "";
    public String appVersion = "";
    public String timeZone = "";
    public int eventCount = 0;
    /**
     * Copied from the static class-load timestamp when each session is built, so sessions share
     * that time unless startTimestamp is reassigned first.
     */
    public long sessionStart = AnalyticsSession.startTimestamp;
    public int sessionIndexStart = 1;
    public final AppVisibilityStub eventSink;

    public AnalyticsSession(AppVisibilityStub eventSink) {
        this.eventSink = eventSink;
    }
}
