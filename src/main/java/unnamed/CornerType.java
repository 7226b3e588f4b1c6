package unnamed;

/** Which corners a RoundedCornersTransform rounds. */
public enum CornerType {
    ALL
}
