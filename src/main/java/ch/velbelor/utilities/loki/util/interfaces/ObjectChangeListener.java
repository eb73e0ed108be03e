/*
 * Callback told which field changed, without the new value that ChangeListener also receives.
 */
package ch.velbelor.utilities.loki.util.interfaces;

import java.lang.reflect.Field;

@FunctionalInterface
public interface ObjectChangeListener {

    void onFieldValueChanged(Field field);

}
