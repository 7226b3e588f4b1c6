/*
 * Unchecked exception signalling a closed channel, always carrying the fixed message "Channel was
 * closed".
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ChannelClosedException extends NoSuchElementException {
	public ChannelClosedException() {
		super("Channel was closed");
	}
}
