/*
 * An annotation kept at runtime for reflection, with one optional string value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Hint {
    String value() default "";
}
