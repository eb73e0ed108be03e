package ch.velbelor.utilities.loki.util.statics;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class TypeHelper {

    private static final Set<Class<?>> primitiveNumbers = Stream.of(int.class, long.class, float.class, double.class, byte.class, short.class).collect(Collectors.toSet());

    /**
     * Checks if a given class is a number or not
     * @param clazz given class
     * @return True if class is number, else not
     */
    public static boolean isNumericType(Class<?> clazz) {
        // Eventually the class can be also a primitive one (not a sub-type of Number.class) so we need to check it
        if(clazz.isPrimitive()) {
            // char and boolean are primitive but not in the set, so they give false.
            return primitiveNumbers.contains(clazz);
        } else {
            // Integer and BigDecimal extend Number; Character and Boolean do not.
            return Number.class.isAssignableFrom(clazz);
        }
    }

    public static boolean isEnum(Class<?> clazz) {
        return Enum.class.isAssignableFrom(clazz);
    }

    public static boolean isJavaLang(Class<?> clazz) {
        // Prefix test, so java.lang.reflect types count too.
        return clazz.getName().startsWith("java.lang");
    }

}
