package tree;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import catalog.Entry;
import project.ProjectItem;
import store.IconSet;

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
            final Entry entry,
            final String meta) {

        return null;
    }

    public Icon getStringIcon() {
        return null;
    }

    public void afterRender() {

    }

    public Component renderNode(
            JTree tree,
            Object value,
            boolean sel,
            boolean expanded,
            boolean leaf,
            int row,
            boolean hasFocus) {

        super.getTreeCellRendererComponent(tree, value, sel,
                expanded, leaf, row, hasFocus);

        final DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

        if (node.getUserObject() instanceof ProjectItem) {

            setText(((ProjectItem)node.getUserObject()).getTitle());

            setIcon(expanded ? getSelectedIcon() : getCollapsedIcon());

        } else if (node.getUserObject() instanceof Entry) {

            final Entry entry = (Entry)node.getUserObject();

            setText(entry.getTitle());
            final IconSet.Metadata metadata = entry.getMetadata();
            final String meta = metadata != null
                    ? metadata.getName() : null;

            setIcon(getEntryIcon(entry, meta));
        } else if (node.getUserObject() instanceof String) {

            setIcon(getStringIcon());
        }

        afterRender();

        return this;
    }
}
