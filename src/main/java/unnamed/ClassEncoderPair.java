package unnamed;

import com.google.firebase.encoders.DataEncoder;

/** One registered encoder and the data class it encodes (CategorySelector.getEncoder). */
public final class ClassEncoderPair {
    public final Class dataClass;
    public final DataEncoder encoder;

    public ClassEncoderPair(Class dataClass, DataEncoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
