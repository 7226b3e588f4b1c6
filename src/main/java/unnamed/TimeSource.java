package unnamed;

import java.util.Calendar;
import java.util.Random;

/**
 * Clock of the app. An instance, which the app component hands to the recommendation scorers,
 * answers how many milliseconds lie between now and the start of each listening cut-off period,
 * in local time. The static INSTANCE also counts monotonic nanoseconds since this class loaded,
 * and instance gives random values to effects that vary each particle.
 */
public final class TimeSource implements CutOffDurations {
    public static final TimeSource INSTANCE = new TimeSource();
    public static final Random instance = new Random();
    private static final long ORIGIN_NANOS = System.nanoTime();

    public final long elapsedNanos() {
        return System.nanoTime() - ORIGIN_NANOS;
    }

    /** Since midnight today; at 09:30 that is 34,200,000. */
    public final long today() {
        return sinceStart(startOfDay());
    }

    /** Since midnight of the first day of this week, as the locale counts weeks. */
    public final long thisWeek() {
        Calendar calendar = startOfDay();
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            calendar.add(Calendar.WEEK_OF_YEAR, -1);
        }
        return sinceStart(calendar);
    }

    /** Since midnight of the first day of this month. */
    public final long defaultPeriod() {
        Calendar calendar = startOfDay();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return sinceStart(calendar);
    }

    /** Since this moment three months ago. */
    public final long pastThreeMonths() {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        calendar.add(Calendar.MONTH, -3);
        return now - calendar.getTimeInMillis();
    }

    /** Since this moment a year ago. */
    public final long pastYear() {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        calendar.add(Calendar.YEAR, -1);
        return now - calendar.getTimeInMillis();
    }

    private static Calendar startOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static long sinceStart(Calendar start) {
        return System.currentTimeMillis() - start.getTimeInMillis();
    }
}
