package tree;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import catalog.Entry;
import element.ElementDescriptor;
import element.ErrorEvent;
import errors.ErrorFormatter;
import format.FileSizeFormatter;
import loader.AbstractLoader;
import loader.AbstractLoader.State;
import project.ProjectItem;
import request.Request;
import session.Context2;
import store.ConfigPathBuilder;
import store.Storage;
import store.Task;
import util2.StringDecoder;

public abstract class TreeNodeLoader extends AbstractLoader {

    public static Logger LOGGER = Logger.getLogger(TreeNodeLoader.class.getName());

    public final DefaultTreeModel model;
    public final DefaultMutableTreeNode root;

    public TreeNodeLoader(final Context2 context,
                          final DefaultTreeModel model,
                          final DefaultMutableTreeNode root) {
        super(context,
                ((ProjectItem)root.getUserObject()).getId(),
                Task.DEFAULT,
                StringDecoder.decode("", ""),
                0L,
                null,
                new Storage(true,
                        StringDecoder.decode("", "")));

        this.model = model;
        this.root = root;
    }

    public void addChild(final MutableTreeNode child) {
        int idx = root.getChildCount() <= 0 ? 0 : root.getChildCount();
        model.insertNodeInto(child, root, idx);
    }

    public void clearChildren() {
        root.removeAllChildren();
        model.nodeStructureChanged(root);
    }

    public void setChildren(final List<DefaultMutableTreeNode> children) {
        LOGGER.fine(StringDecoder.decode("","")+children.size());

        clearChildren();

        for (final DefaultMutableTreeNode child : children) {

            addChild(child);
        }
    }

    public TreeNodeLoader(final Context2 context,
                          final DefaultTreeModel model,
                          final DefaultMutableTreeNode root,
                          final String message,
                          final long start,
                          final long limit,
                          final Storage... storages) {
        super(context,
                ((ProjectItem)root.getUserObject()).getId(),
                Task.DEFAULT,
                message,
                start,
                Long.valueOf(limit),
                storages);

        this.model = model;
        this.root = root;
    }

    @Override
    public void onEvent(ElementDescriptor source, Request request, String message) {

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {

                onMessage(message);
            }
        });
    }


    @Override
    public void onStateChange(final State state) {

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

    public abstract void onStatusChanged(final State state,
                                         final DefaultMutableTreeNode node,
                                         final DefaultTreeModel model);

    public DefaultTreeModel getModel() {
        return model;
    }

    public DefaultMutableTreeNode getRoot() {
        return root;
    }

    @Override
    public void loadChildren(final ElementDescriptor source, final ConfigPathBuilder builder) {

        LOGGER.fine(StringDecoder.decode("",""));

        final List<DefaultMutableTreeNode> nodes = new ArrayList<>();
        final List<DefaultMutableTreeNode> result = nodes;

        try {

            final List<ProjectItem> items = builder.getItems();

            for (final ProjectItem item : items) {

                nodes.add(new DefaultMutableTreeNode(item) {
                    public boolean isLeafNode() {
                        return false;
                    }
                });
            }

            final List<Entry> entries = builder.getEntries();

            for (final Entry entry : entries) {

                nodes.add(new DefaultMutableTreeNode(entry) {
                    public boolean isLeafNode() {
                        return true;
                    }
                });
            }

        } catch (Exception e) {

            LOGGER.fine(StringDecoder.decode("","")+e);

            source.report(new ErrorEvent(
                    FileSizeFormatter.ERROR,
                    ErrorFormatter.formatError(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            new StringBuilder(),
                            e),
                    e));

            complete(source, null);
        }

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {

                setChildren(result);
            }
        });

    }
}
