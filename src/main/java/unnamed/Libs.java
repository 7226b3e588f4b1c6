/*
 * Value holder pairing a ListView2 of libraries with a SetView of licenses, with equals and
 * hashCode based on both fields. CHILD_SERIALIZERS holds one class-reference serializer per field
 * in field order, and LibsSerializer reads it by index. Companion gives access to that serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;

public final class Libs {
   public final ListView2 libraries;
   public final SetView licenses;
   /**
    * Index 0 must stay the libraries serializer and index 1 the licenses serializer, matching the
    * element order LibsSerializer registers.
    */
   public static final KSerializer[] CHILD_SERIALIZERS = new KSerializer[]{new ClassReferenceSerializer(Reflection.getOrCreateKotlinClass(ListView2.class), new Annotation[0]), new ClassReferenceSerializer(Reflection.getOrCreateKotlinClass(SetView.class), new Annotation[0])};
   public static final LibsCompanion Companion = new LibsCompanion();

   public Libs(ListView2 libraries, SetView licenses) {
      Intrinsics.checkParameterIsNotNull(libraries, "libraries");
      Intrinsics.checkParameterIsNotNull(licenses, "licenses");
      this.libraries = libraries;
      this.licenses = licenses;
   }

   @Override
   public String toString() {
      return "Libs(libraries=" + this.libraries + ", licenses=" + this.licenses + ")";
   }

   @Override
   public int hashCode() {
      // Example: libraries hashing to 2 and licenses hashing to 5 give 2 * 31 + 5 = 67.
      int result = this.libraries.hashCode() * 31;
      return this.licenses.hashCode() + result;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (object instanceof Libs) {
            Libs other = (Libs)object;
            if (Intrinsics.areEqual(this.libraries, other.libraries) && Intrinsics.areEqual(this.licenses, other.licenses)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
