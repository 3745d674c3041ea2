/*
 * Browses the direct children of a UPnP container held by a tree node and mirrors them into a
 * Swing tree model. The node's user object must be a Container, and its id selects what to browse.
 * When a result arrives, containers become non-leaf nodes and items become leaf nodes, and the
 * list is posted to the event thread, where it replaces the node's old children. Failure and
 * status callbacks also hop to the event thread before reaching the abstract onMessage and
 * onStatusChanged hooks.
 */
package tree;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.jupnp.support.model.item.Item;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.action.ActionException;
import errors.ErrorFormatter;
import org.jupnp.model.types.ErrorCode;
import org.jupnp.support.contentdirectory.callback.Browse;
import org.jupnp.support.contentdirectory.callback.Browse.Status;
import org.jupnp.support.model.container.Container;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.SortCriterion;
import org.jupnp.support.model.BrowseFlag;
import util2.StringDecoder;

public abstract class TreeNodeLoader extends Browse {

    public static Logger LOGGER = Logger.getLogger(TreeNodeLoader.class.getName());

    public final DefaultTreeModel model;
    public final DefaultMutableTreeNode root;

    public TreeNodeLoader(final Service context,
                          final DefaultTreeModel model,
                          final DefaultMutableTreeNode root) {
        // The cast throws ClassCastException if the node does not hold a Container. Browsing
        // starts at index 0 with a null max-result count.
        super(context,
                ((Container)root.getUserObject()).getId(),
                BrowseFlag.DIRECT_CHILDREN,
                StringDecoder.decode("", ""),
                0L,
                null,
                new SortCriterion(true,
                        StringDecoder.decode("", "")));

        this.model = model;
        this.root = root;
    }

    public void addChild(final MutableTreeNode child) {
        // Both branches yield the child count, so the child is always appended; for example, a
        // node with 3 children gets the new child at index 3.
        int idx = root.getChildCount() <= 0 ? 0 : root.getChildCount();
        model.insertNodeInto(child, root, idx);
    }

    public void clearChildren() {
        root.removeAllChildren();
        // removeAllChildren sends no model event, so nodeStructureChanged is needed to make the
        // view reload the node.
        model.nodeStructureChanged(root);
    }

    public void setChildren(final List<DefaultMutableTreeNode> children) {
        LOGGER.fine(StringDecoder.decode("","")+children.size());

        clearChildren();

        for (final DefaultMutableTreeNode child : children) {

            addChild(child);
        }
    }

    /**
     * Like the first constructor, but message, start, limit and storages are passed to Browse as
     * the filter, first result, max results and sort order. limit is boxed, so it is never null
     * here.
     */
    public TreeNodeLoader(final Service context,
                          final DefaultTreeModel model,
                          final DefaultMutableTreeNode root,
                          final String message,
                          final long start,
                          final long limit,
                          final SortCriterion... storages) {
        super(context,
                ((Container)root.getUserObject()).getId(),
                BrowseFlag.DIRECT_CHILDREN,
                message,
                start,
                Long.valueOf(limit),
                storages);

        this.model = model;
        this.root = root;
    }

    @Override
    public void failure(ActionInvocation source, UpnpResponse request, String message) {

        // Browse callbacks may arrive off the Swing thread, so the UI hooks run through
        // invokeLater.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {

                onMessage(message);
            }
        });
    }


    @Override
    public void updateStatus(final Status state) {

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {

                onStatusChanged(state, root, model);
            }
        });
    }

    /*
    Side effect methods
     */

    public abstract void onMessage(final String message);

    public abstract void onStatusChanged(final Status state,
                                         final DefaultMutableTreeNode node,
                                         final DefaultTreeModel model);

    public DefaultTreeModel getModel() {
        return model;
    }

    public DefaultMutableTreeNode getRoot() {
        return root;
    }

    @Override
    public void received(final ActionInvocation source, final DIDLContent builder) {

        LOGGER.fine(StringDecoder.decode("",""));

        final List<DefaultMutableTreeNode> nodes = new ArrayList<>();
        final List<DefaultMutableTreeNode> result = nodes;

        try {

            final List<Container> items = builder.getContainers();

            for (final Container item : items) {

                // The anonymous subclasses fix isLeaf, so containers show an expand handle before
                // any children load and items never do.
                nodes.add(new DefaultMutableTreeNode(item) {
                    public boolean isLeaf() {
                        return false;
                    }
                });
            }

            final List<Item> entries = builder.getItems();

            for (final Item entry : entries) {

                nodes.add(new DefaultMutableTreeNode(entry) {
                    public boolean isLeaf() {
                        return true;
                    }
                });
            }

        } catch (Exception e) {

            LOGGER.fine(StringDecoder.decode("","")+e);

            // A parsing error marks the invocation as failed and reports it through the inherited
            // two-argument failure. Execution then falls through to the update below.
            source.setFailure(new ActionException(
                    ErrorCode.ACTION_FAILED,
                    ErrorFormatter.formatError(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            new StringBuilder(),
                            e),
                    e));

            failure(source, null);
        }

        // This also runs after an exception, so the node's children are replaced with whatever
        // nodes were collected, possibly none.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {

                setChildren(result);
            }
        });

    }
}
