/*
 * Stand-in for scancommon.gui.utils.DynaVarsTreeUtils of the scan host's GUI library (proprietary,
 * not served by any registry): the popup in which the user picks one of a job's variables.
 */
package scancommon.gui.utils;

import com.jidesoft.popup.JidePopup;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import scancommon.model.release.IInfoProvider;

/**
 * Builds the tree of a job's variables and offers it as a popup.
 */
public final class DynaVarsTreeUtils {

    /** The groups of variables that a popup can show. */
    public enum NODE {
        COMMONVARS("Common variables"),
        IDXFIELDS_ALLCLASSES("Index fields"),
        OUTVARS("Output variables");

        private final String label;

        NODE(String label) {
            this.label = label;
        }

        public String toString() {
            return label;
        }
    }

    /** Told which variable the user picked. */
    public interface INodeAction {
        /** node is the picked leaf, value the variable's name. */
        void pickedNode(DefaultMutableTreeNode node, String value);
    }

    private DynaVarsTreeUtils() {
    }

    /**
     * Builds a popup holding a tree with one branch per included group, filled from the info
     * provider. A double click on a variable hides the popup and passes the variable to action.
     */
    public static JidePopup createPopup(IInfoProvider infoProvider, final INodeAction action, NODE[] includedNodes) {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Variables");
        List<NODE> included = Arrays.asList(includedNodes);
        for (NODE group : NODE.values()) {
            if (!included.contains(group)) {
                continue;
            }
            DefaultMutableTreeNode branch = new DefaultMutableTreeNode(group);
            if (group == NODE.COMMONVARS) {
                for (String name : infoProvider.getDefaultVars()) {
                    branch.add(new DefaultMutableTreeNode(name, false));
                }
            } else if (group == NODE.IDXFIELDS_ALLCLASSES) {
                for (IInfoProvider.IField field : infoProvider.getIndexFieldsInformation()) {
                    branch.add(new DefaultMutableTreeNode(field.getName(), false));
                }
            } else {
                for (IInfoProvider.IOutVar outVar : infoProvider.getPreviousOutVars()) {
                    branch.add(new DefaultMutableTreeNode(String.valueOf(outVar), false));
                }
            }
            root.add(branch);
        }
        final JTree tree = new JTree(root);
        tree.setRootVisible(false);
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
        final JidePopup popup = new JidePopup();
        popup.getContentPane().setLayout(new BorderLayout());
        popup.getContentPane().add(new JScrollPane(tree), BorderLayout.CENTER);
        popup.setDefaultFocusComponent(tree);
        tree.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                if (e.getClickCount() != 2 || path == null) {
                    return;
                }
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
                if (node.getAllowsChildren()) {
                    return;
                }
                popup.hidePopup();
                action.pickedNode(node, String.valueOf(node.getUserObject()));
            }
        });
        return popup;
    }

    /**
     * Inserts the picked variable as "${value}" at the caret of the text component. When text is
     * selected, the user is asked with confirmMessage before the selection is replaced. Nothing is
     * inserted for a group node.
     */
    public static void setTextComponentTextFromNodeValue(JTextComponent component, DefaultMutableTreeNode node,
            String value, String confirmMessage) {
        if (node == null || node.getAllowsChildren() || value == null) {
            return;
        }
        if (component.getSelectionStart() != component.getSelectionEnd()
                && JOptionPane.showConfirmDialog(component, confirmMessage, null,
                        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        component.replaceSelection("${" + value + "}");
        component.requestFocusInWindow();
    }
}
