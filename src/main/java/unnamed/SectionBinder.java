package unnamed;

/** A binder of one kind of row of a detail list's sections (DiscSeparatorBinder for disc rows). */
public interface SectionBinder {
}
