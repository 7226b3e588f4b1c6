/*
 * Collects written characters into a buffer, treating each newline as the end of a line.
 * flushLine() builds the line's string and empties the buffer, and flush() and close() do the same
 * for a partial line, so an empty line adds nothing.
 */
package unnamed;

import java.io.Writer;

/**
 * Writer that buffers character output line by line and discards each
 * completed line.
 */
public final class LogLineWriter extends Writer {

    public final StringBuilder buffer = new StringBuilder(128);

    @Override
    public final void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c == '\n') {
                flushLine();
            } else {
                buffer.append(c);
            }
        }
    }

    public final void flushLine() {
        if (buffer.length() > 0) {
            buffer.toString();
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void close() {
        flushLine();
    }
}
