package unnamed;

/**
 * Has no members. SeekBarChangeHandler casts it to BaseMusicButtonController.
 */
public interface TimeLabelSource {
}
