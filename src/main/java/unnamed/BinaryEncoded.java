package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the encoding used for the annotated element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BinaryEncoded {
  /** The encoding format, binary by default. */
  String encoding() default "binary";
}
