/*
 * Byte sequence over one whole byte array, where position i maps straight to bytes[i]. Reads,
 * hashing and writing use the array directly. Substrings become BoundedByteSequence views over the
 * same array, and equality picks a comparison by the other sequence's type.
 */
package unnamed;

import java.util.Arrays;

/**
 * A byte sequence backed by a single array of bytes.
 */
public final class LiteralByteString extends ByteSequence {
  /**
   * The underlying raw bytes.
   */
  public final byte[] bytes;

  public LiteralByteString(byte[] bytes) {
    bytes.getClass(); // check for null
    this.bytes = bytes;
  }

  @Override
  public final byte byteAt(int pos) {
    // Reads the array directly, so a position outside 0 to size minus 1 throws
    // ArrayIndexOutOfBoundsException.
    return bytes[pos];
  }

  @Override
  public final byte internalByteAt(int pos) {
    return bytes[pos];
  }

  @Override
  public final int partialHashCode(int h, int offset) {
    // Folds this array into the running hash h through ProtoUtil.updateHash, starting at index 0.
    return ProtoUtil.updateHash(h, bytes, 0, offset);
  }

  @Override
  public final int size() {
    return bytes.length;
  }

  @Override
  public final ByteSequence substring(int beginIndex, int endIndex) {
    int p = ByteSequence.checkRange(beginIndex, endIndex, bytes.length);
    // An empty range returns the shared EMPTY sequence rather than a new view.
    if (p == 0) {
      return EMPTY;
    } else {
      byte[] buff = bytes;

      // The view gets the backing array, beginIndex and the length p that checkRange returned.
      var result = new BoundedByteSequence(buff, beginIndex, p);
      return result;
    }
  }

  @Override
  public final void writeTo(ByteSink stream) throws OutputException {
    byte[] buff = bytes;
    int len = buff.length;
    // The whole array is written in a single call.
    stream.write(buff, 0, len);
  }

  @Override
  public final boolean equalsTo(ByteSequence other) {
    int s = size();

    // Two literal sequences are equal exactly when their arrays match in length and content.
    if (other instanceof LiteralByteString) {
      var it = other;
      byte[] bs = bytes;
      byte[] bs2 = ((LiteralByteString)it).bytes;
      return Arrays.equals(bs, bs2);
    }
    if (other instanceof BoundedByteSequence) {
      var it = other;
      int s2 = s;
      // If this sequence is longer than other, an IllegalArgumentException is thrown.
      if (s > it.size()) {
        throw new IllegalArgumentException("Length too large: " + s + s);
      }
      if (s > it.size()) {
        throw new IllegalArgumentException(MathUtils.join("Ran off end of other: 0, ", s, ", ", it.size()));
      }

      if (it instanceof LiteralByteString) {
          return ByteSequence.regionEquals(0, 0, s2,
              bytes,
              ((LiteralByteString) it).bytes);
      } else if (it instanceof BoundedByteSequence) {
        var other1 = (BoundedByteSequence) it;
          // Compares s bytes, starting at index 0 here and at the other view's own offset in its
          // array.
          return ByteSequence.regionEquals(0, BoundedByteSequence.offsetOf(other1), s2,
              bytes, BoundedByteSequence.arrayOf(other1));
      } else {
        return it.substring(0, s).equals(substring(0, s));
      }
    }
    // For any other sequence type, the check is handed to that type's equalsTo with the arguments
    // swapped.
    return other.equalsTo(this);
  }
}
