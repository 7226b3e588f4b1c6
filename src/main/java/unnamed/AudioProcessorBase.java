package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base implementation of {@link AudioProcessor} that tracks the configured formats and the output
 * buffer.
 */
public abstract class AudioProcessorBase implements AudioProcessor {

    public ByteBuffer outputBuffer;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    public ByteBuffer inputBuffer;
    public AudioFormat inputAudioFormat;
    public AudioFormat outputAudioFormat;
    public boolean inputEnded;

    public AudioProcessorBase() {
        // Both buffers start as the shared EMPTY_BUFFER, so isEnded and getOutput treat the
        // processor as drained.
        this.outputBuffer = inputBuffer =  EMPTY_BUFFER;
        this.inputAudioFormat = AudioFormat.NOT_SET;
        this.outputAudioFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioFormat.NOT_SET;
    }
    /**
     * Returns a buffer of at least the given size (in bytes) for output.
     *
     * <p>Calling this method invalidates any previously returned buffer.
     */
    public final ByteBuffer replaceOutputBuffer(int outputSize) {
        // Reuses the held buffer when big enough, else allocates a direct native-order one.
        // Example: with capacity 4096, a request of 1024 clears and reuses it; 8192 allocates.
        if (inputBuffer.capacity() < outputSize) {
            inputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) inputBuffer).clear();
        }
        outputBuffer = inputBuffer;
        return inputBuffer;
    }

    @Override
    public boolean isActive() {
        return pendingOutputFormat != AudioFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        // True only after queueEndOfStream and once getOutput has taken the last output.
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer outputBuffer = this.outputBuffer;
        // Output is handed out once; later calls return EMPTY_BUFFER until replaceOutputBuffer
        // runs again.
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    public void onQueueEndOfStream() {
        // Do nothing by default.
    }

    @Override
    public final void reset() {
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        this.inputBuffer = EMPTY_BUFFER;
        this.inputAudioFormat = AudioFormat.NOT_SET;
        this.outputAudioFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioFormat.NOT_SET;
        this.onReset();
    }

    /**
     * Called when the processor is reset. Does nothing by default.
     */
    public void onReset() {
        // Do nothing by default.
    }

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
        this.onQueueEndOfStream();
    }

    @Override
    public final AudioFormat configure(AudioFormat inputAudioFormat)
            throws UnhandledAudioFormatException {

        this.pendingInputFormat = inputAudioFormat;
        pendingOutputFormat = this.onConfigure(inputAudioFormat);
        // If onConfigure returns NOT_SET the processor is inactive, and NOT_SET is returned.
        return isActive() ? pendingOutputFormat : AudioFormat.NOT_SET;
    }

    /**
     * Called by {@link #configure(AudioFormat)} to compute the output format.
     *
     * @param audioFormat The configured audio format.
     * @return The configured audio format for output.
     * @throws UnhandledAudioFormatException If the audio format can't be configured.
     */
    public abstract AudioFormat onConfigure(AudioFormat audioFormat) throws UnhandledAudioFormatException;


    @Override
    public final void flush() {
        // Applies the pending formats and keeps inputBuffer for reuse; reset drops
        // both.
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        this.inputAudioFormat = pendingInputFormat;
        this.outputAudioFormat = pendingOutputFormat;
        this.onFlush();
    }

    /** Called when {@link #flush()} is called. Does nothing by default. */
    public void onFlush() {
        // Do nothing by default.
    }
}
