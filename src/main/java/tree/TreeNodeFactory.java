/*
 * Creates the callback that loads the children of the given tree node into the model for the given
 * service.
 */
package tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.jupnp.controlpoint.ActionCallback;
import org.jupnp.model.meta.Service;

public interface TreeNodeFactory {

    ActionCallback createLoader(Service context,
                      DefaultTreeModel model,
                      DefaultMutableTreeNode node);
}
