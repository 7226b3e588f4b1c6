/*
 * Immutable value describing one Cast route as the device picker lists it: its id, display name
 * and description, an optional IP address, the device kind, and the underlying MediaRoute.
 * Equality and hashing use all six fields. Two entries for the same route therefore differ when
 * their description or address differs.
 */
package unnamed;

/**
 * A Cast route shown in the device picker.
 */
public final class CastDeviceInfo {
    public final String deviceId;
    public final String name;
    public final String description;
    public final String ipAddress;
    public final DeviceType deviceType;
    public final MediaRoute route;

    public CastDeviceInfo(String deviceId, String name, String description, String ipAddress, DeviceType deviceType, MediaRoute route) {
        this.deviceId = deviceId;
        this.name = name;
        this.description = description;
        this.ipAddress = ipAddress;
        this.deviceType = deviceType;
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastDeviceInfo)) {
            return false;
        }
        CastDeviceInfo castDeviceInfo = (CastDeviceInfo) obj;
        if (!Utils.areEqual(this.deviceId, castDeviceInfo.deviceId)) {
            return false;
        }
        if (!Utils.areEqual(this.name, castDeviceInfo.name)) {
            return false;
        }
        if (!Utils.areEqual(this.description, castDeviceInfo.description)) {
            return false;
        }
        if (!Utils.areEqual(this.ipAddress, castDeviceInfo.ipAddress)) {
            return false;
        }
        if (this.deviceType != castDeviceInfo.deviceType) {
            return false;
        }
        return Utils.areEqual(this.route, castDeviceInfo.route);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier, in field order. A null description or
        // ipAddress contributes 0, while deviceId, name, deviceType and route are called directly,
        // so they are expected to be non-null here.
        int iHashCode = ((this.deviceId.hashCode() * 31) + this.name.hashCode()) * 31;
        String str = this.description;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.ipAddress;
        return ((((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.deviceType.hashCode()) * 31) + this.route.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as "Device(id=..., name=..., description=..., ipAddress=...,
        // kind=SPEAKER, route=...)". Null fields print as "null".
        StringBuilder sb = new StringBuilder("Device(id=");
        sb.append(this.deviceId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", ipAddress=");
        sb.append(this.ipAddress);
        sb.append(", kind=");
        sb.append(this.deviceType);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(")");
        return sb.toString();
    }
}
