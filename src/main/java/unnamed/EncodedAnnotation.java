/*
 * Runtime-retained annotation with a value, empty by default, and an encoding defaulting to
 * "binary".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedAnnotation {
    String value() default "";
    String encoding() default "binary";
}
