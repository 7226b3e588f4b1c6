/*
 * Callable bound to a QueueIdCodec receiver that writes one queue setting into the AppSettings
 * preferences; kind picks the setting: 0 the position, 1 the shuffle mode, any other value the
 * repeat mode. invoke casts its first argument to the matching type, never reads the second, and
 * always returns Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;
import com.pelvefen.music.models.RepeatMode;
import com.pelvefen.music.models.ShuffleMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferenceSaveReference extends ReflectionKey implements Function2 {
    public final int kind;

    public PreferenceSaveReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        switch (this.kind) {
            case 0:
                // p1 must be a Number here, a ShuffleMode for kind 1 and a RepeatMode otherwise; a
                // value of another type throws ClassCastException.
                int intValue = ((Number) p1).intValue();
                QueueIdCodec queueIdCodec = (QueueIdCodec) this.receiver;
                // A position of -1 is never written, so the stored position keeps its earlier
                // value; the else branch only dereferences the receiver.
                if (intValue != -1) {
                    // The receiver's queueSource must be an AppSettings instance, or this cast
                    // throws.
                    IntPreference positionPreference = ((AppSettings) queueIdCodec.queueSource).positionPreference;
                    KProperty tierApplicationsHolder = AppSettings.PROPERTIES[47];
                    positionPreference.writeValue(intValue);
                    break;
                } else {
                    queueIdCodec.getClass();
                    break;
                }
            case 1:
                ShuffleMode shuffleMode = (ShuffleMode) p1;
                ValuePreference shuffleModePreference = ((AppSettings) ((QueueIdCodec) this.receiver).queueSource).shuffleModePreference;
                KProperty tierApplicationsHolder2 = AppSettings.PROPERTIES[45];
                shuffleModePreference.writeValue(shuffleMode);
                break;
            default:
                RepeatMode repeatMode = (RepeatMode) p1;
                ValuePreference repeatModePreference = ((AppSettings) ((QueueIdCodec) this.receiver).queueSource).repeatModePreference;
                KProperty tierApplicationsHolder3 = AppSettings.PROPERTIES[46];
                repeatModePreference.writeValue(repeatMode);
                break;
        }
        return Unit.INSTANCE;
    }
}
