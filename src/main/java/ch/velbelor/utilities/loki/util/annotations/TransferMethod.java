package ch.velbelor.utilities.loki.util.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation which indicates a method which should be wrapped in a button
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface TransferMethod {

    /**
     * Indicates if the @TransferMethod annotated method is usable at all
     *
     * @return Indicates whether the method is enabled or not
     */
    boolean enabled() default true;

    /**
     * Button tooltip for the generated button
     *
     * @return Tooltip text
     */
    String tooltip() default "";


    /**
     * Button text for the generated button
     *
     * @return Button text
     */
    String name() default "";
}
