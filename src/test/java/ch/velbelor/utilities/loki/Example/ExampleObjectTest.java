/*
 * Tests TransferGridPanel against ExampleObject using naming strategies that prefix field names
 * with an underscore and method names with "Run ", so rows and buttons can be found by their text.
 * JUnit builds a fresh object and panel for each test method, so edits in one test do not leak
 * into another.
 */
package ch.velbelor.utilities.loki.Example;

import ch.velbelor.utilities.loki.TransferGridPanel;
import org.junit.Test;

import javax.swing.*;
import java.awt.Component;
import java.awt.event.*;
import java.util.*;

import static org.junit.Assert.*;

public class ExampleObjectTest {

    private final ExampleObject object = new ExampleObject("Loki");
    private final TransferGridPanel panel = new TransferGridPanel(object, field -> "_" + field.getName(), method -> "Run " + method.getName());

    @Test
    public void showsTheFieldsAsRows() {
        // The "_name" row comes from the parent class, and is expected to show "Loki" and be
        // disabled.
        assertEquals("Loki", ((JTextField) find("_name")).getText());
        assertFalse(find("_name").isEnabled());
        assertEquals("blue", ((JComboBox<?>) find("_color")).getItemAt(2));
        assertEquals("Free text", ((JTextArea) find("_notes")).getToolTipText());
    }

    @Test
    public void writesEditsBackAndTellsTheListeners() {
        List<String> changes = new ArrayList<>();
        panel.addChangeListener((field, value) -> changes.add(field.getName() + "=" + value));
        panel.addObjectChangeListener(field -> changes.add(field.getName()));
        JTextField count = (JTextField) find("_count");
        count.setText("42");
        // Calls the focus listeners directly, as no real focus change happens in the test; this
        // commits "42" as Integer 42.
        for (FocusListener listener : count.getFocusListeners()) {
            listener.focusLost(new FocusEvent(count, FocusEvent.FOCUS_LOST));
        }
        ((JComboBox<?>) find("_level")).setSelectedItem(ExampleEnum.ZERO);
        count.setText("abc");
        // "abc" cannot be parsed, so the panel restores "42"; the second post then commits "42"
        // again, which matches the field and adds no change.
        count.postActionEvent();
        count.postActionEvent();
        assertEquals("42", count.getText());
        assertEquals(List.of(42, ExampleEnum.ZERO), List.of(object.count, object.level));
        // Each commit reaches the value listener and then the field-only listener, in registration
        // order; the failed and repeated posts add nothing.
        assertEquals(List.of("count=42", "count", "level=ZERO", "level"), changes);
    }

    @Test
    public void wrapsTheMethodsInButtons() {
        // The annotation's name "Reset" overrides the naming strategy, while clearNotes falls back
        // to "Run clearNotes".
        JButton reset = (JButton) find("Reset");
        assertEquals("Back to the start", reset.getToolTipText());
        assertFalse(find("Run clearNotes").isEnabled());
        reset.doClick();
        assertEquals(0, object.count);
        // The click also refreshes the editors, so the text field follows the reset value.
        assertEquals("0", ((JTextField) find("_count")).getText());
    }

    /**
     * Returns the editor linked to a label with this text; the first JPanel met is the button
     * panel, added after all rows, whose matching button is returned, or get throws if none
     * matches.
     */
    private Component find(String text) {
        for (Component component : panel.getComponents()) {
            if (component instanceof JLabel label && label.getText().equals(text)) {
                return label.getLabelFor();
            }
            if (component instanceof JPanel buttons) {
                return Arrays.stream(buttons.getComponents()).filter(button -> ((JButton) button).getText().equals(text)).findAny().get();
            }
        }
        return null;
    }
}
