/*
 * Builds a lite request holding a string pair, a payload, a list of message options and a list of
 * int codes. One default instance, created and registered in the static block, backs both
 * newBuilder and the dynamicMethod op codes. setConfig stores the pair and sets bit 1 of bitField.
 * addAllCodes appends each code's number, first swapping a non-mutable codes list for a mutable
 * copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConfigRequest extends LiteMessage {

    private static final ConfigRequest defaultInstance;

    private int bitField;

    private StringPair       config;
    private ConfigPayload    payload;
    private MessageValueList options = MessageValueArrayList.EMPTY;
    private IntValueList     codes   = IntValueArrayList.EMPTY;

    public static ConfigRequestBuilder newBuilder () {
        return (ConfigRequestBuilder)defaultInstance.createBuilder();
    }

    // op - 1: 0 initialization flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance
    @Override
    public final Object dynamicMethod (int op, LiteMessage arg0) {
        switch (op - 1) {
            case 0:  return (byte)1;
            case 3:  return new ConfigRequest();
            case 4:  return new ConfigRequestBuilder(defaultInstance);
            case 2:  return new MessageSchemaInfo(
                    defaultInstance,
                    "",
                    new Object[]{
                            "",
                            "",
                            "",
                            "",
                            ArtworkProto.class,
                            "",
                            ByteBufferCodec.ENUM_VERIFIER
                    }
            );
            case 5:  return defaultInstance;
            default: throw null;
        }
    }

    static {
        ConfigRequest configRequest = new ConfigRequest();
        defaultInstance = configRequest;
        registerDefaultInstance(ConfigRequest.class, configRequest);
    }

    public ConfigRequest () {
    }

    public final void setConfig (StringPair pair) {
        this.config = pair;
        this.bitField |= 1;
    }

    public final void addAllCodes (ArrayList<ConfigCode> list) {
        BaseMutableList obj = (BaseMutableList)this.codes;
        // A list that is not mutable, such as the shared EMPTY, is replaced by a copy with twice
        // its size as capacity; for example, 3 codes give capacity 6, and an empty list gives
        // capacity 0.
        if (obj.mutable == false) {
            int size = obj.size();
            this.codes = ((IntValueArrayList)codes).copyWithCapacity(size + size);
        }
        Iterator<ConfigCode> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each code is stored only as its getNumber value, not as the ConfigCode object.
            ConfigCode code = iterator.next();
            ((IntValueArrayList)this.codes).addInt(code.getNumber());
        }
    }

}
