package unnamed;

/**
 * How many milliseconds lie between now and the start of each listening cut-off period; the
 * stats and recommendation filters subtract them from the current time.
 */
public interface CutOffDurations {
    long today();

    long thisWeek();

    long pastThreeMonths();

    long pastYear();

    long defaultPeriod();
}
