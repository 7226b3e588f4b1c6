/*
 * Base for audio processors that work on float samples. It converts each input ByteBuffer into a
 * reusable float array, hands the array to processSamples, and writes the result into a new output
 * buffer of the same byte length. Subclasses supply clearState, onConfigure(sampleRate,
 * channelCount) and processSamples. Flush and reset both go through clearState, so per-stream
 * state is discarded either way.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class FloatBufferProcessor extends AudioProcessorBase
{
    public float[] floatBuffer;

    public FloatBufferProcessor()
    {
        this.floatBuffer = new float[0];
    }

    public final void queueInput(ByteBuffer inputBuffer)
    {
        // Empty input produces no output buffer and leaves the previous output untouched.
        int remaining = inputBuffer.remaining();
        if (remaining == 0)
        {
        }
        else
        {
            // Each float sample takes 4 bytes, so 4096 remaining bytes give 1024 samples.
            int sampleCount = remaining / 4;
            // The array only grows and is never shrunk, so later smaller buffers reuse it and do
            // not allocate.
            if (this.floatBuffer.length < sampleCount)
            {
                this.floatBuffer = new float[sampleCount];
            }
            inputBuffer.asFloatBuffer().get(this.floatBuffer, 0, sampleCount);
            ((Buffer) inputBuffer).position(inputBuffer.position() + remaining);
            this.processSamples(this.floatBuffer, sampleCount);
            ByteBuffer output = this.replaceOutputBuffer(remaining);
            output.asFloatBuffer().put(this.floatBuffer, 0, sampleCount);
            ((Buffer) output).position(remaining);
            ((Buffer) output).flip();
        }
    }

    public final AudioFormat onConfigure(AudioFormat format) throws UnhandledAudioFormatException
    {
        // Only encoding 4 is accepted; any other format throws, so processSamples never receives a
        // format it can't read.
        if (format.encoding != 4)
        {
            throw new UnhandledAudioFormatException(format);
        }
        this.onConfigure(format.sampleRate, format.channelCount);
        return format;
    }

    public final void onFlush()
    {
        this.clearState();
    }

    public final void onReset()
    {
        this.clearState();
    }

    public abstract void clearState();

    public abstract void onConfigure(int sampleRate, int channelCount);

    public abstract void processSamples(float[] samples, int count);
}
