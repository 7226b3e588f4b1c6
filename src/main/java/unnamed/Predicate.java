package unnamed;

/** Scores an item; ComparatorWrapper's kind 28 sorts the higher scores first. */
public interface Predicate {
    int score(Object item);
}
