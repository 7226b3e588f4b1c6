/*
 * Image cache key made of a long signature and a string key. Equality, hashing and the disk cache
 * digest all use both.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SignatureKey implements ImageTransformation2 {
   public final long signature;
   public final String stringKey;

   public SignatureKey(long signature) {
      this.stringKey = "";
      this.signature = signature;
   }

   @Override
   public final boolean equals(Object other) {
      SignatureKey otherKey;
      boolean result = true;
      if (this != other) {
         // An exact class match is required, so subclasses never compare equal.
         if (other != null && SignatureKey.class == other.getClass()) {
            otherKey = (SignatureKey) other;
            if (this.signature != otherKey.signature || !this.stringKey.equals(otherKey.stringKey)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds the long into an int by XORing its two halves, as Long.hashCode does.
      return (this.stringKey.hashCode() * 31 + (int)(this.signature ^ this.signature >>> 32)) * 31;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      // Feeds 12 bytes (the 8-byte signature followed by a 4-byte zero int) and then the string's
      // bytes in the interface charset. Equal keys therefore produce equal digests.
      digest.update(ByteBuffer.allocate(12).putLong(this.signature).putInt(0).array());
      digest.update(this.stringKey.getBytes(ImageTransformation2.CHARSET));
   }
}
