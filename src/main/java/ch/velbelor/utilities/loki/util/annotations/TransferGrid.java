package ch.velbelor.utilities.loki.util.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation which indicates, that the value of the field should be shown
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TransferGrid {

    /**
     * Indicates if the value of the field is editable or not
     *
     * @return Indicates if the field is editable or not
     */
    boolean editable() default true;

    /**
     * Options for choosing the value
     *
     * @return Options for the field
     */
    String[] options() default {};

    /**
     * Fieldtype which should be used to render the field
     * @return Fieldtype
     */
    Fieldtype fieldtype() default Fieldtype.TEXT_FIELD;

    /**
     * Tooltip text for the field
     * @return Tooltip text
     */
    String tooltip() default "";

    /**
     * Enum to define which fieldtype should be used
     */
    enum Fieldtype {
        /**
         * fieldtype() returns this when an annotated field sets no type.
         */
        TEXT_FIELD,
        /**
         * Renaming a constant breaks compiled annotations that still name the old one.
         */
        TEXT_AREA
    }
}
