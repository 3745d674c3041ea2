/*
 * Loads a Swing tree node's children on demand. Just before a node expands, its current children
 * are removed and the model is told its structure changed. A loader callback built by the
 * TreeNodeFactory is then handed to the ControlPoint to run. Collapsing does nothing, and
 * expansion is never vetoed.
 */
package tree;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;

import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.controlpoint.ActionCallback;
import org.jupnp.model.meta.Service;

public class LazyExpandListener implements TreeWillExpandListener {

    public final ControlPoint loader;
    public final Service context;
    public final DefaultTreeModel model;
    public final TreeNodeFactory parent;

    public LazyExpandListener(final ControlPoint loader,
                              final Service context,
                              final DefaultTreeModel model,
                              final TreeNodeFactory parent) {
        this.loader = loader;
        this.context = context;
        this.model = model;
        this.parent = parent;
    }

    @Override
    public void treeWillExpand(TreeExpansionEvent treeExpansionEvent) throws ExpandVetoException {

        DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                treeExpansionEvent.getPath().getLastPathComponent();

        //update node
        node.removeAllChildren();
        // removeAllChildren alone sends no model event, so this call is needed for the view to
        // drop the old children while the load runs.
        model.nodeStructureChanged(node);

        //load nodes
        final ActionCallback n = parent.createLoader(context, model, node);

        loader.execute(n);
    }

    @Override
    public void treeWillCollapse(TreeExpansionEvent treeExpansionEvent) throws ExpandVetoException {

    }
}
