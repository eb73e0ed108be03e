/*
 * Declares a sample object whose annotated fields and parameterless methods TransferGridPanel
 * turns into editor rows and buttons, plus a main method that shows it in a window. The panel
 * reads and writes these members by reflection, so package-private fields and private methods need
 * no accessors.
 */
package ch.velbelor.utilities.loki.Example;

import ch.velbelor.utilities.loki.TransferGridPanel;
import ch.velbelor.utilities.loki.util.annotations.TransferGrid;
import ch.velbelor.utilities.loki.util.annotations.TransferMethod;

import javax.swing.*;

/**
 * Example object for the TransferGridPanel
 */
public class ExampleObject extends ExampleParentObject {

    /**
     * An enum field with no options gets a combo box of the enum's constants.
     */
    @TransferGrid
    ExampleEnum level = ExampleEnum.HALF;

    /**
     * A primitive int gets a text field, and typed text is parsed into an Integer before it is
     * stored.
     */
    @TransferGrid
    int count = 3;

    /**
     * The options turn this String field into a combo box of these three strings.
     */
    @TransferGrid(options = {"red", "green", "blue"})
    String color = "green";

    @TransferGrid(fieldtype = TransferGrid.Fieldtype.TEXT_AREA, tooltip = "Free text")
    String notes = "Some notes";

    public ExampleObject(String name) {
        super(name);
    }

    /**
     * After the button runs this, the panel refreshes every editor, but the change listeners are
     * not told.
     */
    @TransferMethod(name = "Reset", tooltip = "Back to the start")
    private void reset() {
        level = ExampleEnum.FULL;
        count = 0;
    }

    /**
     * The button is created disabled, so this cannot be run from the panel.
     */
    @TransferMethod(enabled = false)
    private void clearNotes() {
        notes = "";
    }

    /**
     * Opens the example window, which prints each change
     */
    public static void main(String[] args) {
        // The Swing components are built and shown on the event dispatch thread.
        SwingUtilities.invokeLater(() -> {
            TransferGridPanel panel = new TransferGridPanel(new ExampleObject("Example"));
            panel.addChangeListener((field, value) -> System.out.println(field.getName() + " = " + value));
            panel.addObjectChangeListener(field -> System.out.println(field.getName() + " changed"));
            JFrame frame = new JFrame("loki example");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(panel);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
