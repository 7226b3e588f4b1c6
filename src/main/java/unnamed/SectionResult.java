package unnamed;

/** What a smart-playlist source gives: a scored row (ScoredValue) or SectionEmpty.EMPTY. */
public interface SectionResult {
}
