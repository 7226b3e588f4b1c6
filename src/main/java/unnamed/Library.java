/*
 * Models one library entry: identity, version, name, description, website, developers,
 * organization, source control, licenses, funding and a tag. Eleven fields are set once in the
 * constructor. Equality, hashing and toString are all built from those fields. Serialization is
 * reached through the Companion, with childSerializers supplying per-field serializers.
 */
package unnamed;

import java.lang.annotation.Annotation;
import com.mikepenz.aboutlibraries.entity.Scm;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

public final class Library {
   /**
    * Exposes serializer(), which returns the serializer of the aboutlibraries entity Library.
    */
   public static final LibraryCompanion Companion = new LibraryCompanion();
   /**
    * Has one slot per field in declaration order, so the eleven entries line up with the fields.
    * Only developers (index 5), licenses (8) and funding (9) get polymorphic serializers, over
    * ListView2 and SetView; the rest are null.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null,
      new PolymorphicSerializer(ReflectionFactory.getOrCreateKotlinClass(ListView2.class), new Annotation[0]), null, null,
      new PolymorphicSerializer(ReflectionFactory.getOrCreateKotlinClass(SetView.class), new Annotation[0]),
      new PolymorphicSerializer(ReflectionFactory.getOrCreateKotlinClass(SetView.class), new Annotation[0]), null};
   public final String uniqueId;
   public final String artifactVersion;
   public final String libraryName;
   public final String description;
   public final String website;
   public final ListView2 developers;
   public final Organization organization;
   public final Scm scm;
   public final SetView licenses;
   public final SetView funding;
   public final String tag;

   /**
    * developers, licenses and funding are checked non-null here. The remaining eight parameters
    * are stored unchecked and may be null.
    */
   public Library(String uniqueId, String artifactVersion, String name, String description, String website, ListView2 developers, Organization organization, Scm scm, SetView licenses, SetView funding, String tag) {
      Intrinsics.checkNotNullParameter(developers, "developers");
      Intrinsics.checkNotNullParameter(licenses, "licenses");
      Intrinsics.checkNotNullParameter(funding, "funding");
      this.uniqueId = uniqueId;
      this.artifactVersion = artifactVersion;
      this.libraryName = name;
      this.description = description;
      this.website = website;
      this.developers = developers;
      this.organization = organization;
      this.scm = scm;
      this.licenses = licenses;
      this.funding = funding;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Library)) {
         return false;
      } else {
         Library library = (Library)other;
         // Compares all eleven fields in declaration order with null-aware equality; the first
         // mismatch returns false, and tag decides the final result.
         if (!Intrinsics.areEqual(this.uniqueId, library.uniqueId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artifactVersion, library.artifactVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.libraryName, library.libraryName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, library.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.website, library.website)) {
            return false;
         } else if (!Intrinsics.areEqual(this.developers, library.developers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.organization, library.organization)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scm, library.scm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.licenses, library.licenses)) {
            return false;
         } else if (!Intrinsics.areEqual(this.funding, library.funding)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tag, library.tag);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in as (result + fieldHash) * 31, with 0 for a null optional field and
      // libraryName combined through MathUtils.hashCombine. uniqueId, developers, licenses and
      // funding are dereferenced directly, so hashCode needs them non-null.
      int result = this.uniqueId.hashCode() * 31;
      String artifactVersion = this.artifactVersion;
      result = (result + (artifactVersion == null ? 0 : artifactVersion.hashCode())) * 31;
      result = MathUtils.hashCombine(this.libraryName, result, 31);
      String description = this.description;
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      String website = this.website;
      result = (result + (website == null ? 0 : website.hashCode())) * 31;
      result = (this.developers.hashCode() + result) * 31;
      Organization organization = this.organization;
      result = (result + (organization == null ? 0 : organization.hashCode())) * 31;
      Scm scm = this.scm;
      result = (result + (scm == null ? 0 : scm.hashCode())) * 31;
      result = (this.licenses.hashCode() + result) * 31;
      result = (this.funding.hashCode() + result) * 31;
      String tag = this.tag;
      return result + (tag == null ? 0 : tag.hashCode());
   }

   @Override
   public final String toString() {
      // Builds the text in field order through the MathUtils builder helpers, labelling
      // libraryName as "name".
      StringBuilder builder = MathUtils.startBuilder("Library(uniqueId=", this.uniqueId, ", artifactVersion=", this.artifactVersion, ", name=");
      MathUtils.appendFields(builder, this.libraryName, ", description=", this.description, ", website=");
      return MathUtils.finishString(builder.append(this.website).append(", developers=").append(this.developers)
         .append(", organization=").append(this.organization).append(", scm=").append(this.scm)
         .append(", licenses=").append(this.licenses).append(", funding=").append(this.funding)
         .append(", tag="), this.tag, ")");
   }
}
