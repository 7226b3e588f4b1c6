/*
 * Wraps a sink so that its first IOException goes to onError instead of being thrown. After that
 * failure hasFailed stays set: writes discard their bytes from the source, and close and flush
 * return at once. Because every method checks the flag first, onError runs at most once.
 */
package unnamed;

import java.io.IOException;

public final class SafeForwardingSink extends ForwardingSinkBase
{
    public boolean hasFailed;
    public final LambdaBase onError;

    public SafeForwardingSink(final OutputSink delegate, final UnaryFunction onError) {
        super(delegate);
        this.onError = (LambdaBase)onError;
    }

    @Override
    public final void write(final SinkBuffer source, final long byteCount) {
        if (this.hasFailed) {
            // The bytes are still consumed from the source, so the caller's buffer advances as if
            // they had been written.
            source.skip(byteCount);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            this.delegate.write(source, byteCount);
        }
        catch (final IOException ex) {
            this.hasFailed = true;
            ((UnaryFunction)this.onError).invoke(ex);
        }
    }

    @Override
    public final void close() {
        if (this.hasFailed) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        }
        catch (final IOException ex) {
            this.hasFailed = true;
            ((UnaryFunction)this.onError).invoke(ex);
        }
    }

    @Override
    public final void flush() {
        if (this.hasFailed) {
            return;
        }
        try {
            super.flush();
        }
        catch (final IOException ex) {
            this.hasFailed = true;
            ((UnaryFunction)this.onError).invoke(ex);
        }
    }
}
