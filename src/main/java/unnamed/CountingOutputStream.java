/*
 * Discards every byte written and only adds up how many were passed in, in the public count field.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
   public long count;

   @Override
   public final void write(int b) {
      ++this.count;
   }

   @Override
   public final void write(byte[] buffer) {
      this.count += buffer.length;
   }

   @Override
   public final void write(byte[] buffer, int offset, int length) {
      // Besides range checks, the last test rejects an offset + length sum that overflows int into
      // a negative value.
      if (offset < 0 || offset > buffer.length || length < 0 || (offset + length) > buffer.length || (offset + length) < 0) {
         throw new IndexOutOfBoundsException();
      }

      this.count += length;
   }
}
