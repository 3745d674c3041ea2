/*
 * Renders tree cells for UPnP content nodes. Containers show their title with an icon chosen by
 * expanded state. Items show their title with an icon chosen from the item and its class value.
 * String nodes only get an icon. The icon getters and afterRender return null or do nothing here,
 * so subclasses supply the visuals.
 */
package tree;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.jupnp.support.model.item.Item;
import org.jupnp.support.model.container.Container;
import org.jupnp.support.model.DIDLObject;

public class TreeNodeRenderer extends DefaultTreeCellRenderer {

    public TreeNodeRenderer() {

    }

    public Icon getCollapsedIcon() {
        return null;
    }

    public Icon getSelectedIcon() {
        return null;
    }

    public Icon getEntryIcon(
            final Item entry,
            final String meta) {

        return null;
    }

    public Icon getStringIcon() {
        return null;
    }

    public void afterRender() {

    }

    public Component getTreeCellRendererComponent(
            JTree tree,
            Object value,
            boolean sel,
            boolean expanded,
            boolean leaf,
            int row,
            boolean hasFocus) {

        // The default renderer first sets selection colors and text from the value. The branches
        // below override only the text and icon.
        super.getTreeCellRendererComponent(tree, value, sel,
                expanded, leaf, row, hasFocus);

        final DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

        if (node.getUserObject() instanceof Container) {

            setText(((Container)node.getUserObject()).getTitle());

            setIcon(expanded ? getSelectedIcon() : getCollapsedIcon());

        } else if (node.getUserObject() instanceof Item) {

            final Item entry = (Item)node.getUserObject();

            setText(entry.getTitle());
            final DIDLObject.Class metadata = entry.getClazz();
            // Items with no class pass null as meta to getEntryIcon.
            final String meta = metadata != null
                    ? metadata.getValue() : null;

            setIcon(getEntryIcon(entry, meta));
        } else if (node.getUserObject() instanceof String) {

            setIcon(getStringIcon());
        }

        // Runs after every branch, including for user objects of any other type.
        afterRender();

        return this;
    }
}
