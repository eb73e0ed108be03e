package ch.velbelor.utilities.loki.util.interfaces;

import java.lang.reflect.Field;

/**
 * Functional interface for objects which should listen for a specific value change
 */
@FunctionalInterface
public interface ChangeListener {

    /**
     * Callback which is called when the value of a specific object changes
     * @param changedField Changed field
     * @param newValue New value of the field
     */
    void onObjectValueChanged(Field changedField, Object newValue);

}
