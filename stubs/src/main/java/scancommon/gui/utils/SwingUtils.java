/*
 * Stand-in for scancommon.gui.utils.SwingUtils of the scan host's GUI library (proprietary, not
 * served by any registry).
 */
package scancommon.gui.utils;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Swing helpers shared by the host's panels.
 */
public final class SwingUtils {

    private SwingUtils() {
    }

    /**
     * Gives a table the host's usual behaviour: one row selected at a time, fixed column order,
     * the table filling its scroll pane, and a cell edit committed when the table loses focus.
     */
    public static void prepareJTable(JTable table) {
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getTableHeader().setReorderingAllowed(false);
        table.setFillsViewportHeight(true);
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    }
}
