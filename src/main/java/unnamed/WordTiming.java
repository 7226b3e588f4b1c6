package unnamed;

/**
 * One piece of a lyric word as it is drawn: its start and end time in ms, its text and its offset
 * in the line's text.
 */
public final class WordTiming {
    public final int startTime;
    public final String text;
    public final int endTime;
    public final int index;

    public WordTiming(int startTime, String text, int endTime, int index) {
        this.startTime = startTime;
        this.text = text;
        this.endTime = endTime;
        this.index = index;
    }
}
