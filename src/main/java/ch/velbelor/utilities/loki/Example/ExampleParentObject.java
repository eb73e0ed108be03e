/*
 * Sample parent class whose protected name is set only by the constructor and marked as a shown
 * grid value that cannot be edited.
 */
package ch.velbelor.utilities.loki.Example;

import ch.velbelor.utilities.loki.util.annotations.TransferGrid;

public class ExampleParentObject {
    @TransferGrid(editable = false)
    protected String name;

    public ExampleParentObject(String name) {
        this.name = name;
    }

}
