package unnamed;

/** What a scored home row is told apart by: an id, and the label its impressions are recorded under. */
public interface SectionKey {
    int getId();

    String getLabel();
}
