package unnamed;

/** The type an activity's generatedComponent() is read as before its injection takes the fields. */
public interface ComponentHolder {
}
