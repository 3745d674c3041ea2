package tree;

import javax.swing.JTree;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import control.ControlPoint;
import control.Node;
import loader.AbstractLoader.State;
import project.ProjectItem;
import session.Context2;
import util2.StringDecoder;

public abstract class ProjectTree extends JTree implements TreeNodeFactory {

    public ProjectItem data;
    public DefaultMutableTreeNode rootNode;

    public ProjectTree() {
        super();
    }

    public ProjectItem createRootData(final Context2 context) {

        final ProjectItem projectItem = new ProjectItem();

        projectItem.name = StringDecoder.decode("","");
        projectItem.path = StringDecoder.decode("","")+
                context.getProject().getPath();

        return projectItem;
    }

    public void init(final ControlPoint controlPoint, final Context2 context) {

        //create root node
        data = createRootData(context);

        rootNode = new DefaultMutableTreeNode(data) {
            public boolean isLeafNode() {
                return false;
            }
        };

        //create model
        final DefaultTreeModel model = new DefaultTreeModel(rootNode);

        //install model
        setModel(model);
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        //expand listener and renderer
        addTreeWillExpandListener(createExpandListener(controlPoint, context, model));
        setCellRenderer(createRenderer());

        //load root elements
        controlPoint.attach(createLoader(context, model, getRootNode()));
    }

    public ProjectTree(ControlPoint controlPoint, Context2 context) {
        super();
        init(controlPoint, context);
    }

    @Override
    public Node createLoader(
            final Context2 context,
            final DefaultTreeModel model,
            final DefaultMutableTreeNode node) {

        return new TreeNodeLoader(context, model, node) {
            @Override
            public void onMessage(String message) {
                ProjectTree.this.onMessage(message);
            }

            @Override
            public void onStatusChanged(State state,
                                        DefaultMutableTreeNode node,
                                        DefaultTreeModel model) {
                ProjectTree.this.handleState(state, node, model);
            }
        };
    }

    public DefaultTreeCellRenderer createRenderer() {

        return new TreeNodeRenderer();
    }

    public TreeWillExpandListener createExpandListener(
            ControlPoint controlPoint,
            Context2 context,
            DefaultTreeModel model) {

        return new LazyExpandListener(controlPoint, context, model, this);
    }

    /*
     * Side effect actions
     */

    public abstract void onMessage(final String message);

    public void handleState(State state,
                            DefaultMutableTreeNode node,
                            DefaultTreeModel model) {

        switch (state) {
            case ERROR:
            case FAILURE:

                node.removeAllChildren();

                int idx = node.getChildCount() <= 0 ? 0 : node.getChildCount();
                model.insertNodeInto(
                        new DefaultMutableTreeNode(state.getMessage()), node, idx);
                model.nodeStructureChanged(node);
                break;
        }
    }

    /*
    Getters
     */
    public ProjectItem getData() {
        return data;
    }

    public DefaultMutableTreeNode getRootNode() {
        return rootNode;
    }

    public DefaultMutableTreeNode getSelectedNode() {

        return (DefaultMutableTreeNode) getLastSelectedPathComponent();
    }
}
