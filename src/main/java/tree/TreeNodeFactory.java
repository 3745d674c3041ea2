package tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import control.Node;
import session.Context2;

public interface TreeNodeFactory {

    Node createLoader(Context2 context,
                      DefaultTreeModel model,
                      DefaultMutableTreeNode node);
}
