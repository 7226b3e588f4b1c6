/*
 * Byte string whose content is spread over several arrays, each contributing a slice, so large
 * data can be held without joining it. Every operation walks segments and directory in step. For
 * segment i, the slice ends at logical offset directory[i], starts at directory[i - 1] (0 for the
 * first) and sits in its array from index directory[segments.length + i]. utf8, toAsciiLowercase
 * and toString first copy everything into one contiguous Item; write hands the slices to a buffer
 * as shared segments without copying.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SegmentedByteString extends Item {
    public final transient byte[][] segments;
    // Cumulative end offset of each segment, followed by each segment's start position in its array
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // Item receives Companion.EMPTY, while the overrides here read segments and directory
        // instead.
        super(Companion.EMPTY);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final Item digest(String algorithm) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        byte[][] bArr = this.segments;
        int length = bArr.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            int[] iArr = this.directory;
            // Example: for two slices, 3 bytes at array index 10 and 5 bytes at index 0, directory
            // is {3, 8, 10, 0} and the digest is fed 3 bytes, then 5.
            int i3 = iArr[length + i];
            int i4 = iArr[i];
            byte[] bArr2 = bArr[i];
            messageDigest.update(bArr2, i3, i4 - i2);
            i++;
            i2 = i4;
        }
        byte[] digest = messageDigest.digest();
        u456u593.å(digest);
        return new Item(digest);
    }

    @Override
    public final int size() {
        // Total length is the last cumulative offset, 8 in the two-slice example.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final String utf8() {
        return new Item(joinSegments()).utf8();
    }

    @Override
    public final byte[] toByteArray() {
        return joinSegments();
    }

    @Override
    public final byte getByte(int pos) {
        DensityUtils.checkOffsetAndCount(this.directory[this.segments.length - 1], pos, 1L);
        int segmentIndex = ArtworkUtils.segmentIndex(this, pos);
        int i = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
        int[] iArr = this.directory;
        byte[][] bArr = this.segments;
        // Example: pos 5 lies in segment 1, whose slice starts at logical 3 and array index 0, so
        // index (5 - 3) + 0 = 2 of that array is returned.
        return bArr[segmentIndex][(pos - i) + iArr[bArr.length + segmentIndex]];
    }

    @Override
    public final boolean rangeEquals(int byteCount, byte[] other, int limit, int size) {
        u456u593.a̍(other, "other");
        // byteCount is the start offset in this string, limit the start offset in other, and size
        // the number of bytes. Any range that would run past either end yields false.
        if (byteCount < 0 || byteCount > size() - size || limit < 0 || limit > other.length - size) {
            return false;
        }
        int i = size + byteCount;
        int segmentIndex = ArtworkUtils.segmentIndex(this, byteCount);
        while (byteCount < i) {
            int[] iArr = this.directory;
            int i2 = segmentIndex == 0 ? 0 : iArr[segmentIndex - 1];
            int i3 = iArr[segmentIndex] - i2;
            byte[][] bArr = this.segments;
            int i4 = iArr[bArr.length + segmentIndex];
            // Each pass compares up to the end of the current slice or of the range, whichever
            // comes first. Offset 2 with size 4 in the two-slice example compares 1 byte at array
            // index 12, then 3 bytes from the second array.
            int min = Math.min(i, i3 + i2) - byteCount;
            if (!DensityUtils.arrayRangeEquals((byteCount - i2) + i4, limit, min, bArr[segmentIndex], other)) {
                return false;
            }
            limit += min;
            byteCount += min;
            segmentIndex++;
        }
        return true;
    }

    @Override
    public final boolean startsWith(Item other, int size) {
        u456u593.a̍(other, "other");
        // Only this string's length is checked here; other's bounds are left to other.rangeEquals.
        if (size() - size < 0) {
            return false;
        }
        int segmentIndex = ArtworkUtils.segmentIndex(this, 0);
        int i = 0;
        int i2 = 0;
        while (i < size) {
            int[] iArr = this.directory;
            int i3 = segmentIndex == 0 ? 0 : iArr[segmentIndex - 1];
            int i4 = iArr[segmentIndex] - i3;
            byte[][] bArr = this.segments;
            int i5 = iArr[bArr.length + segmentIndex];
            int min = Math.min(size, i4 + i3) - i;
            if (!other.rangeEquals(i2, bArr[segmentIndex], (i - i3) + i5, min)) {
                return false;
            }
            i2 += min;
            i += min;
            segmentIndex++;
        }
        return true;
    }

    @Override
    public final Item toAsciiLowercase() {
        return new Item(joinSegments()).toAsciiLowercase();
    }

    @Override
    public final void write(cu7f3 buffer, int size) {
        int segmentIndex = ArtworkUtils.segmentIndex(this, 0);
        int i = 0;
        while (i < size) {
            int[] iArr = this.directory;
            int i2 = segmentIndex == 0 ? 0 : iArr[segmentIndex - 1];
            int i3 = iArr[segmentIndex] - i2;
            byte[][] bArr = this.segments;
            int i4 = iArr[bArr.length + segmentIndex];
            int min = Math.min(size, i3 + i2) - i;
            int i5 = (i - i2) + i4;
            // The new segment points at this string's array with shared set, so no bytes are
            // copied and neither SegmentPool nor writeTo will reuse or move that array.
            BufferSegment bufferSegment = new BufferSegment(bArr[segmentIndex], i5, i5 + min, true);
            BufferSegment bufferSegment2 = buffer.ã;
            // An empty buffer gets the segment as a one-node circle; otherwise the segment is
            // pushed after head.prev, the tail.
            if (bufferSegment2 == null) {
                bufferSegment.prev = bufferSegment;
                bufferSegment.next = bufferSegment;
                buffer.ã = bufferSegment;
            } else {
                BufferSegment bufferSegment3 = bufferSegment2.prev;
                u456u593.å(bufferSegment3);
                bufferSegment3.push(bufferSegment);
            }
            i += min;
            segmentIndex++;
        }
        // buffer.ā grows by size only after every slice is linked.
        buffer.ā += size;
    }

    public final byte[] joinSegments() {
        byte[] bArr = new byte[size()];
        byte[][] bArr2 = this.segments;
        int length = bArr2.length;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (i < length) {
            int[] iArr = this.directory;
            int i4 = iArr[length + i];
            int i5 = iArr[i];
            byte[] bArr3 = bArr2[i];
            // Copies each slice right after the previous ones: the two-slice example yields 3
            // bytes from index 10 of the first array followed by 5 bytes from index 0 of the
            // second.
            ArrayLookup.copyInto(i2, i4, (i5 - i3) + i4, bArr3, bArr);
            i2 += i5 - i3;
            i++;
            i3 = i5;
        }
        return bArr;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof Item) {
                Item it = (Item) other;
                // Any Item with the same length and content is equal, whether it is segmented or
                // not.
                if (it.size() == size() && startsWith(it, size())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.hash;
        // A nonzero hash is cached; content whose hash is zero is recomputed on each call.
        if (i != 0) {
            return i;
        }
        byte[][] bArr = this.segments;
        int length = bArr.length;
        int i2 = 0;
        int i3 = 1;
        int i4 = 0;
        while (i2 < length) {
            int[] iArr = this.directory;
            int i5 = iArr[length + i2];
            int i6 = iArr[i2];
            byte[] bArr2 = bArr[i2];
            int i7 = (i6 - i4) + i5;
            while (i5 < i7) {
                // Starts at 1 and folds in each signed byte with factor 31: bytes {1, 2} give (31
                // + 1) * 31 + 2 = 994.
                i3 = (i3 * 31) + bArr2[i5];
                i5++;
            }
            i2++;
            i4 = i6;
        }
        this.hash = i3;
        return i3;
    }

    @Override
    public final String toString() {
        return new Item(joinSegments()).toString();
    }
}
