/*
 * Runtime-retained annotation holding a required string and an encoded flag, false by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedName {
    boolean encoded() default false;

    String value();
}
