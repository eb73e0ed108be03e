package ch.velbelor.utilities.loki.util;

import java.lang.reflect.Method;

/**
 * Method counterpart of FieldNamingStrategy: maps a Method to a display name.
 */
public interface MethodNamingStrategy {
    /**
     * Maps a method to a name
     *
     * @param method method to map
     * @return Name
     */
    String toString(Method method);
}
