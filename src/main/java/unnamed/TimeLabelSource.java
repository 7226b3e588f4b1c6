package unnamed;

/**
 * Has no members. SeekBarChangeHandler casts it to ProgressBinder.
 */
public interface TimeLabelSource {
}
