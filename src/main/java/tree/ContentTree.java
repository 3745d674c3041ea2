/*
 * A Swing tree over a UPnP content directory service. init builds a root Container for the
 * service's device and wraps it in a root node that is never a leaf. It then installs the model
 * with single selection, a lazy expand listener and a renderer, and runs a root loader through the
 * control point. Loaders send messages to the abstract onMessage and status changes to
 * handleState, which shows a placeholder child while loading or when there is no content.
 * Subclasses can override the factory methods to change loading, rendering or expansion.
 */
package tree;

import javax.swing.JTree;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.controlpoint.ActionCallback;
import org.jupnp.support.contentdirectory.callback.Browse.Status;
import org.jupnp.support.model.container.Container;
import org.jupnp.model.meta.Service;
import util2.StringDecoder;

public abstract class ContentTree extends JTree implements TreeNodeFactory {

    public Container data;
    public DefaultMutableTreeNode rootNode;

    /**
     * Leaves the tree without data, so init must run before getData or getRootNode return
     * anything.
     */
    public ContentTree() {
        super();
    }

    public Container createRootData(final Service context) {

        final Container projectItem = new Container();

        projectItem.setId(StringDecoder.decode("",""));
        // The title is a decoded prefix followed by the device's display string.
        projectItem.setTitle(StringDecoder.decode("","")+
                context.getDevice().getDisplayString());

        return projectItem;
    }

    public void init(final ControlPoint controlPoint, final Service context) {

        //create root node
        data = createRootData(context);

        // isLeaf is forced to false so the root shows an expand handle before any children are
        // loaded.
        rootNode = new DefaultMutableTreeNode(data) {
            public boolean isLeaf() {
                return false;
            }
        };

        //create model
        final DefaultTreeModel model = new DefaultTreeModel(rootNode);

        //install model
        setModel(model);
        // With single selection there is at most one selected path, which is what getSelectedNode
        // reads.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        //expand listener and renderer
        addTreeWillExpandListener(createExpandListener(controlPoint, context, model));
        setCellRenderer(createRenderer());

        //load root elements
        controlPoint.execute(createLoader(context, model, getRootNode()));
    }

    /**
     * Calls init from the constructor, so overridden factory methods run before a subclass's
     * fields are initialized.
     */
    public ContentTree(ControlPoint controlPoint, Service context) {
        super();
        init(controlPoint, context);
    }

    @Override
    public ActionCallback createLoader(
            final Service context,
            final DefaultTreeModel model,
            final DefaultMutableTreeNode node) {

        // The loader forwards to this tree's onMessage and handleState, so subclasses override
        // those rather than the loader.
        return new TreeNodeLoader(context, model, node) {
            @Override
            public void onMessage(String message) {
                ContentTree.this.onMessage(message);
            }

            @Override
            public void onStatusChanged(Status state,
                                        DefaultMutableTreeNode node,
                                        DefaultTreeModel model) {
                ContentTree.this.handleState(state, node, model);
            }
        };
    }

    public DefaultTreeCellRenderer createRenderer() {

        return new TreeNodeRenderer();
    }

    public TreeWillExpandListener createExpandListener(
            ControlPoint controlPoint,
            Service context,
            DefaultTreeModel model) {

        return new LazyExpandListener(controlPoint, context, model, this);
    }

    /*
     * Side effect actions
     */

    public abstract void onMessage(final String message);

    public void handleState(Status state,
                            DefaultMutableTreeNode node,
                            DefaultTreeModel model) {

        // Only LOADING and NO_CONTENT are handled; other states leave the node unchanged.
        switch (state) {
            case LOADING:
            case NO_CONTENT:

                // Existing children are dropped first, so the node ends up with exactly one
                // placeholder child holding the status message.
                node.removeAllChildren();

                // After removeAllChildren the count is 0, so idx is always 0 here.
                int idx = node.getChildCount() <= 0 ? 0 : node.getChildCount();
                model.insertNodeInto(
                        new DefaultMutableTreeNode(state.getDefaultMessage()), node, idx);
                // removeAllChildren does not notify the model, so the whole subtree below the node
                // is reloaded here.
                model.nodeStructureChanged(node);
                break;
        }
    }

    /*
    Getters
     */
    public Container getData() {
        return data;
    }

    public DefaultMutableTreeNode getRootNode() {
        return rootNode;
    }

    public DefaultMutableTreeNode getSelectedNode() {

        // Returns null when nothing is selected; the cast assumes every path component is a
        // DefaultMutableTreeNode.
        return (DefaultMutableTreeNode) getLastSelectedPathComponent();
    }
}
