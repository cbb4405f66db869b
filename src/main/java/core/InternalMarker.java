/*
 * Annotation with an empty target list, so it cannot be placed on any declaration directly; CLASS
 * retention keeps it in class files but hides it from runtime reflection.
 */
package core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface InternalMarker {
}
