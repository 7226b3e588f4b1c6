/*
 * Holds the Context passed at construction alongside public mutable flags and references to an
 * animator, a callback, an output config and a processor chain; the flags start false and the
 * references start null until callers assign them.
 */
package unnamed;

import android.content.Context;

public final class ConfigHolder {
    public final Context context;

    public boolean pending;
    public boolean enabled;

    public FieldTags animator;
    public AnimationCallback2 controller;
    public OutputConfig state;
    public ProcessorChain callback;

    public ConfigHolder(Context context) {
        this.context = context;
        AudioCapsInfo capabilities = AudioCapsInfo.defaultInstance;
    }
}
