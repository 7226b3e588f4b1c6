/*
 * Value holder that pairs a PlatformType with Android client details, either of which may be null.
 * equals compares both fields null-safely, clientType first. hashCode folds them with the same
 * 1000003 scheme that AndroidClientInfo uses, so equal instances hash alike.
 */
package unnamed;

public final class ClientInfo2 extends AbstractBase2 {
    public final AbstractMediaNode androidClientInfo;
    public final PlatformType clientType;

    /**
     * Takes an AndroidClientInfo but stores it under the wider AbstractMediaNode type. Neither
     * argument is checked.
     */
    public ClientInfo2(PlatformType platformType, AndroidClientInfo androidClientInfo) {
        this.clientType = platformType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractBase2 abstractBase2) {
            PlatformType platformType = this.clientType;
            if (platformType == null ? ((ClientInfo2) abstractBase2).clientType == null : platformType.equals(((ClientInfo2) abstractBase2).clientType)) {
                AbstractMediaNode abstractMediaNode = this.androidClientInfo;
                AbstractMediaNode abstractMediaNode2 = ((ClientInfo2) abstractBase2).androidClientInfo;
                // Two null details are equal. Otherwise AbstractMediaNode.equals decides, and for
                // AndroidClientInfo that compares all twelve fields.
                return abstractMediaNode == null ? abstractMediaNode2 == null : abstractMediaNode.equals(abstractMediaNode2);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        PlatformType platformType = this.clientType;
        // The seed is the clientType hash (0 for null) XOR 1000003, times 1000003. The details
        // hash is XORed in last, with no multiply after it.
        int hashCode = ((platformType == null ? 0 : platformType.hashCode()) ^ 1000003) * 1000003;
        AbstractMediaNode abstractMediaNode = this.androidClientInfo;
        if (abstractMediaNode != null) {
            i = abstractMediaNode.hashCode();
        } else {
            i = 0;
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
