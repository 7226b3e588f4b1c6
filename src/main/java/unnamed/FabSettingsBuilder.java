/*
 * Holds the values for one FabSettings in public fields that callers write directly. A new builder
 * starts from a position and id with every other field unset, while a copy starts from an existing
 * item's values.
 */
package unnamed;

/**
 * Builds a FabSettings. Int.MIN_VALUE in a colour or size field means "not set"; labels are
 * enabled unless turned off.
 */
public final class FabSettingsBuilder {
    public final int position;
    public final int fabId;
    /**
     * Starts null in the position-and-id constructor.
     */
    public String label;
    public int labelSize = Integer.MIN_VALUE;
    public int backgroundColor = Integer.MIN_VALUE;
    public int textColor = Integer.MIN_VALUE;
    public int labelColor = Integer.MIN_VALUE;
    public int maxWidth = Integer.MIN_VALUE;
    public int maxHeight = Integer.MIN_VALUE;
    public boolean labelsEnabled = true;
    public int elevation = Integer.MIN_VALUE;
    public int animationDuration = Integer.MIN_VALUE;

    public FabSettingsBuilder(int position, int fabId) {
        this.position = position;
        this.fabId = fabId;
    }

    /** Starts from an existing item's settings. */
    public FabSettingsBuilder(FabSettings settings) {
        this.position = settings.position;
        // The copy keeps every setting but the id, which gets the same Integer.MIN_VALUE unset
        // marker as the other int fields.
        this.fabId = Integer.MIN_VALUE;
        this.label = settings.label;
        this.labelSize = settings.labelSize;
        this.backgroundColor = settings.backgroundColor;
        this.textColor = settings.textColor;
        this.labelColor = settings.labelColor;
        this.maxWidth = settings.maxWidth;
        this.maxHeight = settings.maxHeight;
        this.labelsEnabled = settings.labelsEnabled;
        this.elevation = settings.elevation;
        this.animationDuration = settings.animationDuration;
    }

    /**
     * The one setter; it writes the same field that callers could also set directly.
     */
    public void setLabelEnabled(boolean enabled) {
        this.labelsEnabled = enabled;
    }
}
