package unnamed;

/**
 * Declares no members; an activity's component (ViewModelHostComponent) implements it as a tag.
 */
public interface LifecycleMarker {
}
