/*
 * Kept at run time, so the values can be read from the class by reflection. Both values are empty
 * when the class leaves them out.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the page an activity or fragment shows: its title and path in the page events. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageAnnotation {
    String title() default "";

    String path() default "";
}
