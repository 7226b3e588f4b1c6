/*
 * Audio processor that rewrites each queued buffer as 16-bit little-endian PCM. onConfigure
 * accepts nine encodings and reports 16-bit output, or NOT_SET when the input is already 16-bit
 * little-endian. queueInput first sizes the output from the input encoding and then fills it
 * sample by sample. For wider integers it keeps the two most significant bytes; floating-point
 * values are clamped and scaled. Both methods read inputAudioFormat, so queueInput depends on the
 * configured format.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Converts PCM input of various encodings to 16-bit little-endian PCM output. */
public final class PcmS16Encoder extends AudioProcessorBase {

  private static final int ENCODING_PCM_16BIT = 2;
  private static final int ENCODING_PCM_8BIT = 3;
  private static final int ENCODING_PCM_FLOAT = 4;
  private static final int ENCODING_PCM_24BIT = 21;
  private static final int ENCODING_PCM_32BIT = 22;
  private static final int ENCODING_PCM_16BIT_BIG_ENDIAN = 0x10000000;
  private static final int ENCODING_PCM_24BIT_BIG_ENDIAN = 0x50000000;
  private static final int ENCODING_PCM_32BIT_BIG_ENDIAN = 0x60000000;
  private static final int ENCODING_PCM_DOUBLE = 0x70000000;

  /**
   * The same encoding is switched on twice, first to choose the output size and then to write the
   * samples. A new encoding needs a case in both switches. At the end the input is marked consumed
   * and the output is flipped so it can be read.
   */
  @Override
  public void queueInput(ByteBuffer buffer) {
    int position = buffer.position();
    int limit = buffer.limit();
    int size = limit - position;

    int resampledSize;

    switch (inputAudioFormat.encoding) {
      case ENCODING_PCM_8BIT:
        // Each input byte becomes two output bytes.
        resampledSize = size * 2;
        break;
      case ENCODING_PCM_16BIT_BIG_ENDIAN:
        // Only the byte order changes, so the size stays the same.
        resampledSize = size;
        break;
      case ENCODING_PCM_24BIT:
        // Three bytes become two, so 300 input bytes (100 samples) need 200 output bytes.
        resampledSize = (size / 3) * 2;
        break;
      case ENCODING_PCM_32BIT:
        // Four bytes become two per sample.
        resampledSize = size / 2;
        break;
      case ENCODING_PCM_FLOAT:
        // Each 4-byte float becomes a 2-byte short.
        resampledSize = size / 2;
        break;
      case ENCODING_PCM_24BIT_BIG_ENDIAN:
        resampledSize = (size / 3) * 2;
        break;
      case ENCODING_PCM_32BIT_BIG_ENDIAN:
        resampledSize = size / 2;
        break;
      case ENCODING_PCM_DOUBLE:
        // Each 8-byte double becomes a 2-byte short, so 80 input bytes need 20 output bytes.
        resampledSize = size / 4;
        break;
      // Already-16-bit little-endian input has no case, so it throws here too.
      default:
        throw new IllegalStateException();
    }

    ByteBuffer resampledBuffer = replaceOutputBuffer(resampledSize);
    switch (inputAudioFormat.encoding) {
      case ENCODING_PCM_8BIT:
        // 8->16 bit resampling. Shift each byte from [0, 256) to [-128, 128) and scale up.
        for (int i = position; i < limit; i++) {
          // A low byte of zero makes the shifted value the high byte. Input 0xFF becomes 127 << 8,
          // and input 0x00 becomes -128 << 8.
          resampledBuffer.put((byte) 0);
          resampledBuffer.put((byte) ((buffer.get(i) & 0xFF) - 128));
        }
        break;
      case ENCODING_PCM_16BIT_BIG_ENDIAN:
        for (int i = position; i < limit; i += 2) {
          // Swaps each byte pair, turning big-endian high,low into little-endian low,high.
          byte temp = buffer.get(i);
          resampledBuffer.put(buffer.get(i + 1));
          resampledBuffer.put(temp);
        }
        break;
      case ENCODING_PCM_24BIT:
        // 24->16 bit resampling. Drop the least significant byte.
        for (int i = position; i < limit; i += 3) {
          // The middle and high bytes are kept in their existing low-then-high order.
          resampledBuffer.put(buffer.get(i + 1));
          resampledBuffer.put(buffer.get(i + 2));
        }
        break;
      case ENCODING_PCM_24BIT_BIG_ENDIAN:
        // 24->16 bit resampling. Drop the least significant byte.
        for (int i = position; i < limit; i += 3) {
          // In big-endian order the least significant byte comes last. Bytes i and i+1 are kept
          // and written reversed for little-endian output.
          resampledBuffer.put(buffer.get(i + 1));
          resampledBuffer.put(buffer.get(i));
        }
        break;
      case ENCODING_PCM_32BIT_BIG_ENDIAN:
        // 32->16 bit resampling. Drop the low significance word.
        for (int i = position; i < limit; i += 4) {
          // The two most significant bytes are at i and i+1 in big-endian order; they are written
          // reversed.
          resampledBuffer.put(buffer.get(i + 1));
          resampledBuffer.put(buffer.get(i));
        }
        break;
      case ENCODING_PCM_32BIT:
        // 32->16 bit resampling. Drop the low significance word.
        for (int i = position; i < limit; i += 4) {
          // In little-endian order the high word sits at i+2 and i+3, which is already the output
          // order.
          resampledBuffer.put(buffer.get(i + 2));
          resampledBuffer.put(buffer.get(i + 3));
        }
        break;
      case ENCODING_PCM_FLOAT:
        // Clamp floating values to [-1, 1], scale to 16 bits and store as a little-endian short.
        for (int i = position; i < limit; i += 4) {
          float floatValue = MathUtils2.clamp(buffer.getFloat(i), -1.0f, 1.0f);
          // The cast truncates toward zero: 0.5 becomes 16383 (from 16383.5), 2.0 clamps to 1.0
          // and gives 32767, and -1.0 gives -32767, so -32768 never appears.
          short shortValue = (short) (floatValue * 32767f);
          resampledBuffer.put((byte) (shortValue & 0xFF));
          resampledBuffer.put((byte) ((shortValue >> 8) & 0xFF));
        }
        break;
      case ENCODING_PCM_DOUBLE:
        // Clamp floating values to [-1, 1], scale to 16 bits and store as a little-endian short.
        for (int i = position; i < limit; i += 8) {
          double pcmDouble = Math.max(-1.0, Math.min(buffer.getDouble(i), 1.0));
          // Same mapping as the float case, computed in double: -0.25 gives -8191.75, which
          // truncates to -8191.
          short shortValue = (short) (int) (pcmDouble * 32767.0);
          resampledBuffer.put((byte) (shortValue & 0xFF));
          resampledBuffer.put((byte) ((shortValue >> 8) & 0xFF));
        }
        break;
      default:
        throw new IllegalStateException();
    }
    ((Buffer) buffer).position(buffer.limit());
    ((Buffer) resampledBuffer).flip();
  }

  /**
   * Returns 16-bit output with the input's sample rate and channel count. Input that is already
   * 16-bit little-endian gives NOT_SET, and an encoding not in the list throws
   * UnhandledAudioFormatException.
   */
  @Override
  public AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException {
    switch (inputAudioFormat.encoding) {
      case ENCODING_PCM_8BIT:
      case ENCODING_PCM_16BIT:
      case ENCODING_PCM_16BIT_BIG_ENDIAN:
      case ENCODING_PCM_24BIT:
      case ENCODING_PCM_24BIT_BIG_ENDIAN:
      case ENCODING_PCM_32BIT:
      case ENCODING_PCM_32BIT_BIG_ENDIAN:
      case ENCODING_PCM_FLOAT:
      case ENCODING_PCM_DOUBLE:
        return inputAudioFormat.encoding != ENCODING_PCM_16BIT
            ? new AudioFormat(
                inputAudioFormat.sampleRate, inputAudioFormat.channelCount, ENCODING_PCM_16BIT)
            : AudioFormat.NOT_SET;
      default:
        throw new UnhandledAudioFormatException(inputAudioFormat);
    }
  }
}
