/*
 * Audio processor that rewrites each queued input buffer as 32-bit float samples. onConfigure
 * accepts seven encodings and reports float output, or NOT_SET when the input is already float.
 * queueInput aligns each integer sample to the top of a 32-bit int and scales it through
 * writeSample, and casts double samples straight to float. Both methods read inputAudioFormat, so
 * queueInput depends on the format that was configured.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts integer PCM input of 16, 24 or 32 bits (little- or big-endian) and double PCM input
 * to float output.
 */
public final class PcmFloatEncoder extends AudioProcessorBase {

  /**
   * Encoding codes compared against inputAudioFormat.encoding.
   */
  private static final int ENCODING_PCM_16BIT = 2;
  private static final int ENCODING_PCM_FLOAT = 4;
  private static final int ENCODING_PCM_24BIT = 21;
  private static final int ENCODING_PCM_32BIT = 22;
  private static final int ENCODING_PCM_24BIT_BIG_ENDIAN = 0x50000000;
  private static final int ENCODING_PCM_32BIT_BIG_ENDIAN = 0x60000000;
  private static final int ENCODING_PCM_DOUBLE = 0x70000000;

  // Scale from a 32-bit integer sample to [-1, 1].
  private static final double INT_TO_FLOAT = 4.656612875245797e-10;
  // Integer representation of the NaN bits for floats.
  public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

  /** Writes a 32-bit integer sample to the buffer as a float sample. */
  public static void writeSample(int sample, ByteBuffer buffer) {
    // The product is computed in double and then narrowed. For example, 0x40000000 times the scale
    // gives exactly 0.5, and Integer.MIN_VALUE gives -1.0.
    float floatValue = (float) (sample * INT_TO_FLOAT);
    int floatIntValue = Float.floatToIntBits(floatValue);
    if (floatIntValue == NAN_BITS) {
      // The bit value equals NaN, but NaNs are not allowed, write 0.
      floatIntValue = Float.floatToIntBits(0f);
    }

    // Writes four bytes and advances the output buffer's position.
    buffer.putInt(floatIntValue);
  }

  /**
   * Converts every byte from position to limit, then marks the input fully consumed and flips the
   * output so it can be read. Each loop reads a whole sample starting at i, so size must be a
   * multiple of the input sample width.
   */
  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int size = limit - position;

    final ByteBuffer outputBuffer;
    switch (inputAudioFormat.encoding) {
      case ENCODING_PCM_16BIT:
        // Each 2-byte sample becomes a 4-byte float: 100 input bytes hold 50 samples and need 200
        // output bytes.
        outputBuffer = replaceOutputBuffer(size * 2);
        for (int i = position; i < limit; i += 2) {
          // Little-endian: the first byte is the low one. Shifting by 16 below moves the sign bit
          // to bit 31. For example, bytes 0x00,0x40 give 0x4000, which becomes 0x40000000 and then
          // 0.5.
          int pcm16BitInt = inputBuffer.get(i) & 0xFF | ((inputBuffer.get(i + 1) & 0xFF) << 8);
          writeSample(pcm16BitInt << 16, outputBuffer);
        }
        break;

      case ENCODING_PCM_24BIT:
        // Each 3-byte sample becomes 4 bytes, so 300 input bytes (100 samples) need 400 output
        // bytes.
        outputBuffer = replaceOutputBuffer((size / 3) * 4);
        for (int i = position; i < limit; i += 3) {
          // The three bytes fill bits 8 to 31 and bit 0 to 7 stay zero, which puts the sample's
          // sign in bit 31.
          int pcm24BitInt =
              (inputBuffer.get(i) & 0xFF) << 8
                  | ((inputBuffer.get(i + 1) & 0xFF) << 16)
                  | ((inputBuffer.get(i + 2) & 0xFF) << 24);
          writeSample(pcm24BitInt, outputBuffer);
        }
        break;

      case ENCODING_PCM_32BIT:
        // Int and float samples have the same width, so the output size equals the input size.
        outputBuffer = replaceOutputBuffer(size);
        for (int i = position; i < limit; i += 4) {
          int pcm32BitInt =
              inputBuffer.get(i) & 0xFF
                  | ((inputBuffer.get(i + 1) & 0xFF) << 8)
                  | ((inputBuffer.get(i + 2) & 0xFF) << 16)
                  | ((inputBuffer.get(i + 3) & 0xFF) << 24);
          writeSample(pcm32BitInt, outputBuffer);
        }
        break;

      case ENCODING_PCM_24BIT_BIG_ENDIAN:
        outputBuffer = replaceOutputBuffer((size / 3) * 4);
        for (int i = position; i < limit; i += 3) {
          // Big-endian: the first byte is the most significant. The value is built in bits 0 to 23
          // and then shifted left by 8 so it fills the top of the int.
          int pcm24BitIntBigEndian =
              ((inputBuffer.get(i) & 0xFF) << 16)
                  | ((inputBuffer.get(i + 1) & 0xFF) << 8)
                  | (inputBuffer.get(i + 2) & 0xFF);
          writeSample(pcm24BitIntBigEndian << 8, outputBuffer);
        }
        break;

      case ENCODING_PCM_32BIT_BIG_ENDIAN:
        outputBuffer = replaceOutputBuffer(size);
        for (int i = position; i < limit; i += 4) {
          // The bytes are read in reverse, so byte i ends up in the most significant position.
          int pcm32BitIntBigEndian =
              (inputBuffer.get(i + 3) & 0xFF)
                  | ((inputBuffer.get(i + 2) & 0xFF) << 8)
                  | ((inputBuffer.get(i + 1) & 0xFF) << 16)
                  | ((inputBuffer.get(i) & 0xFF) << 24);
          writeSample(pcm32BitIntBigEndian, outputBuffer);
        }
        break;

      case ENCODING_PCM_DOUBLE:
        // Each 8-byte double becomes a 4-byte float, so 80 input bytes need 40 output bytes.
        outputBuffer = replaceOutputBuffer(size / 2);
        for (int i = position; i < limit; i += 8) {
          // An absolute getDouble does not move the input position. The cast to float does not
          // clamp the value.
          double pcmDouble = inputBuffer.getDouble(i);
          outputBuffer.putFloat((float) pcmDouble);
        }
        break;

      default:
        // Any encoding without a case above lands here, and that includes float input.
        throw new IllegalStateException();
    }

    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) outputBuffer).flip();
  }

  /**
   * Returns float output with the input's sample rate and channel count, for example 16-bit stereo
   * at 44100 Hz becomes float stereo at 44100 Hz. Float input gives NOT_SET, and an encoding not
   * in the list throws UnhandledAudioFormatException.
   */
  @Override
  public AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException {
    switch (inputAudioFormat.encoding) {
      case ENCODING_PCM_16BIT:
      case ENCODING_PCM_24BIT:
      case ENCODING_PCM_24BIT_BIG_ENDIAN:
      case ENCODING_PCM_32BIT:
      case ENCODING_PCM_32BIT_BIG_ENDIAN:
      case ENCODING_PCM_FLOAT:
      case ENCODING_PCM_DOUBLE:
        return inputAudioFormat.encoding != ENCODING_PCM_FLOAT
            ? new AudioFormat(
                inputAudioFormat.sampleRate, inputAudioFormat.channelCount, ENCODING_PCM_FLOAT)
            : AudioFormat.NOT_SET;
      default:
        throw new UnhandledAudioFormatException(inputAudioFormat);
    }
  }
}
