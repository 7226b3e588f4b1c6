/*
 * Value class for application launch options: a relaunch flag, a language tag, a
 * receiver-compatibility flag and an optional StringPair2. Equality and hashing cover all four
 * fields, toString prints the first three, and writeToParcel writes them as numbered fields inside
 * an object header whose size is patched in at the end. The no-argument constructor uses false,
 * false, no options and a language tag built from the default locale.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Options to configure the launch of an application.
 */

public final class LaunchOptions extends SafeParcelableBase {

  public static final Parcelable.Creator<LaunchOptions> CREATOR = new CastOptionsCreator(8);
  public final boolean relaunchIfRunning;
  public final String language;
  public final boolean androidReceiverCompatible;
  public final StringPair2 options;

  public LaunchOptions(boolean relaunchIfRunning, String language, boolean androidReceiverCompatible, StringPair2 options) {
    // The fields are final and set once here; the options object is stored as given, not copied.
    this.relaunchIfRunning = relaunchIfRunning;
    this.language = language;
    this.androidReceiverCompatible = androidReceiverCompatible;
    this.options = options;
  }

  /** Constructor that creates an instance with the default options. */
  public LaunchOptions() {
    // The defaults leave options null, so writeToParcel and equals must handle a null options
    // value.
    this(
        /* relaunchIfRunning= */ false,
        /* language= */ createLanguageTag(),
        /* androidReceiverCompatible= */ false,
        /* options= */ null);
  }

  /** Builds a language tag from the default locale's language, country and variant. */
  private static String createLanguageTag() {
    // Read each time, so two instances built under different default locales get different tags.
    Locale locale = Locale.getDefault();

    Pattern DEFAULT_PATTERN = JsonPatterns.pattern;
    StringBuilder languageBuilder =
        new StringBuilder(/* initialCapacity= */ 20);
    // Example: language "en", country "US", empty variant gives "en-US"; with variant "POSIX" it
    // would give "en-US-POSIX".
    languageBuilder.append(locale.getLanguage());
    String country = locale.getCountry();
    // TextUtils.isEmpty is true for null or "", so an absent country or variant adds no dangling
    // hyphen.
    if (!TextUtils.isEmpty(country)) {
      languageBuilder.append('-');
      languageBuilder.append(country);
    }
    String variant = locale.getVariant();
    if (!TextUtils.isEmpty(variant)) {
      languageBuilder.append('-');
      languageBuilder.append(variant);
    }
    return languageBuilder.toString();
  }

  @Override
  public boolean equals(Object obj) {
    // Identity short-cut; instanceof also rejects null.
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof LaunchOptions)) {
      return false;
    }

    LaunchOptions other = (LaunchOptions) obj;
    // Compares the same four fields that hashCode uses, so equal objects get equal hashes.
    return this.relaunchIfRunning == other.relaunchIfRunning
        && JsonPatterns.objectsEqual(this.language, other.language)
        && this.androidReceiverCompatible == other.androidReceiverCompatible
        && JsonPatterns.objectsEqual(this.options, other.options);
  }

  @Override
  public int hashCode() {
    // The booleans are boxed into the array, and Arrays.hashCode accepts null elements such as an
    // absent options value.
    return Arrays.hashCode(
        new Object[] {
          this.relaunchIfRunning, this.language, this.androidReceiverCompatible, this.options
        });
  }

  @Override
  public String toString() {
    // Options are left out of the text, so two unequal instances can print the same.
    return "LaunchOptions(relaunchIfRunning="
        + relaunchIfRunning
        + ", language="
        + language
        + ", androidReceiverCompatible: "
        + androidReceiverCompatible
        + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int dest) {
    // The value returned here must be passed to finishObjectHeader after the last field, so every
    // field write has to sit between these two calls.
    int size = ParcelWriter.beginObjectHeader(out, 20293);
    // Each field is written under its own number, 2 through 5; the booleans are a header followed
    // by int 1 or 0.
    ParcelWriter.writeHeader(out, 2, 4);
    out.writeInt(relaunchIfRunning ? 1 : 0);
    ParcelWriter.writeString(out, 3, language);
    ParcelWriter.writeHeader(out, 4, 4);
    out.writeInt(androidReceiverCompatible ? 1 : 0);
    // dest is forwarded so the nested parcelable is written with the same flags.
    ParcelWriter.writeParcelable(out, 5, options, dest);
    ParcelWriter.finishObjectHeader(out, size);
  }
}
