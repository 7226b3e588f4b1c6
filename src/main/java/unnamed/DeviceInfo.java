/*
 * Records device details such as build strings, SDK level, boot time, uptime, CPU count and RAM in
 * one message, each field paired with its own bit in bitField0. Static setters write a field and
 * set its bit, and four of them read the value straight from android.os.Build. newBuilder and
 * dynamicMethod case 4 hand out a SessionBuilder wrapping the shared default instance.
 */
package unnamed;

// Device information message.
public final class DeviceInfo extends ProtoMessage {
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    /**
     * Bit masks used by the setters: deviceId 1, installId 2, osVersion 4, sdkVersion 8, bootTime
     * 16, uptime 32, rooted 64, cpuCount 128, ramMb 256, schemaVersion 512, brand 1024, model
     * 2048, manufacturer 4096, fingerprint 8192, screenDensity 16384; calling setBrand and then
     * setModel leaves 3072.
     */
    private int bitField0;

    private String deviceId = "";
    private String installId = "";
    private int sdkVersion;
    private long bootTime;
    private long uptime;
    private boolean rooted;
    private int cpuCount;
    private int ramMb;
    private long schemaVersion;
    private String osVersion = "";
    private String brand = "";
    private String model = "";
    private String manufacturer = "";
    private String fingerprint = "";
    private int screenDensity;

    static {
        ProtoMessage.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Takes no value: it always stores the fixed constant below and sets bit 512.
     */
    public static void setSchemaVersion(DeviceInfo instance) {
        instance.bitField0 |= 512;
        instance.schemaVersion = 846465066L;
    }

    public static void setOsVersion(DeviceInfo instance, String value) {
        // Null is rejected before the bit is set, so a failed call leaves bitField0 unchanged.
        if (value == null) throw new NullPointerException();
        instance.bitField0 |= 4;
        instance.osVersion = value;
    }

    public static void setBrand(DeviceInfo instance) {
        // Reads the platform build constant; a null value throws before bit 1024 or the field
        // changes.
        String value = android.os.Build.BRAND;
        if (value == null) throw new NullPointerException();
        instance.bitField0 |= 1024;
        instance.brand = value;
    }

    public static void setFingerprint(DeviceInfo instance) {
        String value = android.os.Build.FINGERPRINT;
        if (value == null) throw new NullPointerException();
        instance.bitField0 |= 8192;
        instance.fingerprint = value;
    }

    public static void setManufacturer(DeviceInfo instance) {
        String value = android.os.Build.MANUFACTURER;
        if (value == null) throw new NullPointerException();
        instance.bitField0 |= 4096;
        instance.manufacturer = value;
    }

    public static void setModel(DeviceInfo instance) {
        String value = android.os.Build.MODEL;
        if (value == null) throw new NullPointerException();
        instance.bitField0 |= 2048;
        instance.model = value;
    }

    public static void setScreenDensity(DeviceInfo instance, int value) {
        instance.bitField0 |= 16384;
        instance.screenDensity = value;
    }

    /**
     * Sets bit 64 as well as storing false, so the bit stays on even though the value is false.
     */
    public static void clearRooted(DeviceInfo instance) {
        instance.bitField0 |= 64;
        instance.rooted = false;
    }

    public static void clearDeviceId(DeviceInfo instance) {
        instance.bitField0 |= 1;
        instance.deviceId = "";
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The selector is shifted by one: dynamicMethod(4) returns a new DeviceInfo,
        // dynamicMethod(6) returns the shared default, and other numbers throw
        // NullPointerException.
        switch (method - 1) {
            case 0: return (byte) 1;

            case 2: {
                Object[] info = new Object[16];
                info[0] = "";
                info[1] = "";
                info[2] = "";
                info[3] = "";
                info[4] = "";
                info[5] = "";
                info[6] = "";
                info[7] = "";
                info[8] = "";
                info[9] = "";
                info[10] = "";
                info[11] = "";
                info[12] = "";
                info[13] = "";
                info[14] = "";
                info[15] = "";

                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            }

            case 3:
                return new DeviceInfo();

            case 4:
                return new SessionBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    public static void setInstallId(DeviceInfo instance, String value) {
        instance.bitField0 |= 2;
        instance.installId = value;
    }

    public static SessionBuilder newBuilder() {
        // The cast depends on case 4 of dynamicMethod constructing a SessionBuilder; changing that
        // builder type means changing this cast too.
        return (SessionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCpuCount(DeviceInfo instance, int value) {
        instance.bitField0 |= 128;
        instance.cpuCount = value;
    }

    public static void setRamMb(DeviceInfo instance, int value) {
        instance.bitField0 |= 256;
        instance.ramMb = value;
    }

    public static void setSdkVersion(DeviceInfo instance, int value) {
        instance.bitField0 |= 8;
        instance.sdkVersion = value;
    }

    public static void setBootTime(DeviceInfo instance, long value) {
        instance.bitField0 |= 16;
        instance.bootTime = value;
    }

    public static void setUptime(DeviceInfo instance, long value) {
        instance.bitField0 |= 32;
        instance.uptime = value;
    }
}
