package ch.velbelor.utilities.loki.util;

import java.lang.reflect.Field;

/**
 * Functional interface to map a field to a name
 */
public interface FieldNamingStrategy {

    /**
     * Maps a field to a name
     * @param field field to map
     * @return Name
     */
    String toString(Field field);
}
