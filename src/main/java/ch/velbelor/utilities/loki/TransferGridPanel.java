/*
 * Builds a Swing form from an object by reflection: each field carrying @TransferGrid becomes a
 * labelled editor row, and each parameterless method carrying @TransferMethod becomes a button in
 * one panel below the rows. Editors write back through edit, which converts numeric input, stores
 * it and notifies the change listeners only when the value really differs. Buttons and failed
 * edits go through invokeAndRefresh, which pushes each field's current value back into its editor
 * via the setters collected in valueSetters. The constructor ends with such a refresh, so the
 * editors start with the object's values.
 */
package ch.velbelor.utilities.loki;

import ch.velbelor.utilities.loki.util.*;
import ch.velbelor.utilities.loki.util.annotations.*;
import ch.velbelor.utilities.loki.util.interfaces.*;
import ch.velbelor.utilities.loki.util.statics.TypeHelper;

import javax.swing.*;
import javax.swing.text.JTextComponent;
import java.awt.*;
import java.awt.event.*;
import java.lang.invoke.MethodType;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.List;

/**
 * Panel which shows an object's @TransferGrid fields as labelled editors and @TransferMethod methods as buttons
 */
public class TransferGridPanel extends JPanel {

    private final Object object;
    /**
     * Maps each shown field to the call that puts a value into its editor; createEditor fills it
     * and invokeAndRefresh reads it.
     */
    private final Map<Field, Consumer<Object>> valueSetters = new HashMap<>();
    /**
     * Holds both listener kinds, since object-change listeners are wrapped into ChangeListener;
     * they run in registration order.
     */
    private final List<ChangeListener> changeListeners = new ArrayList<>();

    /**
     * Creates a panel which names fields and methods by their Java names
     */
    public TransferGridPanel(Object object) {
        this(object, Field::getName, Method::getName);
    }

    /**
     * Creates a panel which names fields and methods by the given strategies
     */
    public TransferGridPanel(Object object, FieldNamingStrategy fieldNamingStrategy, MethodNamingStrategy methodNamingStrategy) {
        super(new GridBagLayout());
        this.object = object;
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(2, 4, 2, 4);
        JPanel buttons = new JPanel();
        // Walks from the object's own class up to but not including Object, so a subclass's rows
        // and buttons come before those of its superclasses.
        for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                TransferGrid grid = field.getAnnotation(TransferGrid.class);
                if (grid != null) {
                    // Needed because the editors read and write fields that may be private or
                    // package-private.
                    field.setAccessible(true);
                    JComponent editor = createEditor(field, grid);
                    editor.setToolTipText(grid.tooltip().isEmpty() ? null : grid.tooltip());
                    editor.setEnabled(grid.editable());
                    JLabel label = new JLabel(fieldNamingStrategy.toString(field));
                    label.setLabelFor(editor);
                    constraints.gridwidth = 1;
                    add(label, constraints);
                    // REMAINDER ends the grid row, so each label and its editor share one row.
                    constraints.gridwidth = GridBagConstraints.REMAINDER;
                    // A text area is wrapped in a scroll pane, but the label still points at the
                    // text area itself.
                    add(editor instanceof JTextArea ? new JScrollPane(editor) : editor, constraints);
                }
            }
            for (Method method : clazz.getDeclaredMethods()) {
                TransferMethod transfer = method.getAnnotation(TransferMethod.class);
                // Methods that take parameters are skipped without notice, since a button has
                // nothing to pass them.
                if (transfer != null && method.getParameterCount() == 0) {
                    method.setAccessible(true);
                    // A non-empty name in the annotation wins over the naming strategy.
                    JButton button = new JButton(transfer.name().isEmpty() ? methodNamingStrategy.toString(method) : transfer.name());
                    button.setToolTipText(transfer.tooltip().isEmpty() ? null : transfer.tooltip());
                    button.setEnabled(transfer.enabled());
                    button.addActionListener(event -> invokeAndRefresh(method));
                    buttons.add(button);
                }
            }
        }
        add(buttons, constraints);
        // Fills every editor from the object; no listener is registered yet, so none is told.
        invokeAndRefresh(null);
    }

    /**
     * Adds a listener which gets each changed field with its new value
     */
    public void addChangeListener(ChangeListener listener) {
        changeListeners.add(listener);
    }

    /**
     * Adds a listener which gets each changed field
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        // Adapts to ChangeListener by dropping the value.
        changeListeners.add((field, value) -> listener.onFieldValueChanged(field));
    }

    private JComponent createEditor(Field field, TransferGrid grid) {
        // Explicit options win over enum constants, so an enum field with options shows those
        // strings instead.
        if (grid.options().length > 0 || TypeHelper.isEnum(field.getType())) {
            JComboBox<Object> comboBox = new JComboBox<>(grid.options().length > 0 ? grid.options() : field.getType().getEnumConstants());
            // Setting the selection from code also fires this, which is why edit skips values
            // equal to the field's.
            comboBox.addActionListener(event -> edit(field, comboBox.getSelectedItem()));
            valueSetters.put(field, comboBox::setSelectedItem);
            return comboBox;
        }
        // Only single-line fields also commit on Enter; a text area commits just on losing focus.
        JTextComponent text = grid.fieldtype() == TransferGrid.Fieldtype.TEXT_AREA ? new JTextArea(4, 20) : new JTextField(20);
        text.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent event) {
                edit(field, text.getText());
            }
        });
        // A null value shows as empty text.
        valueSetters.put(field, value -> text.setText(Objects.toString(value, "")));
        if (text instanceof JTextField textField) {
            textField.addActionListener(event -> edit(field, text.getText()));
        }
        return text;
    }

    private void edit(Field field, Object input) {
        try {
            // Boxes the field type, e.g. int becomes Integer, so the numeric check and the String
            // constructor also work for primitives.
            Class<?> type = MethodType.methodType(field.getType()).wrap().returnType();
            // For a numeric type the input is parsed with the wrapper's String constructor: "42"
            // gives Integer 42, while "abc" throws and is caught below.
            Object value = TypeHelper.isNumericType(type) ? type.getConstructor(String.class).newInstance(input) : input;
            // Skips the write and the notification when nothing changed, such as when a refresh
            // re-selects the same combo item.
            if (!Objects.equals(value, field.get(object))) {
                field.set(object, value);
                changeListeners.forEach(listener -> listener.onObjectValueChanged(field, value));
            }
        } catch (ReflectiveOperationException e) {
            // Bad input like "abc" for an int puts the field's stored value back into the editor
            // instead of keeping the text.
            invokeAndRefresh(null);
        }
    }

    /**
     * Runs the given method on the object when it is not null, then refreshes every editor;
     * listeners are never notified here, so changes made by a method go unreported.
     */
    private void invokeAndRefresh(Method method) {
        try {
            if (method != null) {
                method.invoke(object);
            }
            for (Field field : valueSetters.keySet()) {
                valueSetters.get(field).accept(field.get(object));
            }
        } catch (ReflectiveOperationException e) {
            // A failure inside the invoked method, or in reading a field, is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
