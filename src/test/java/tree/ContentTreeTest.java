/*
 * Tests that a ContentTree over a local content directory shows the top folder once it is built,
 * and fetches that folder's track only when the folder is expanded. The Directory service records
 * each browsed object ID in a static list, so the test can check how many browse calls ran and in
 * what order. A proxy control point runs each action callback at once on the calling thread.
 * flushSwing drains the event queue, so the tree's queued node updates are applied before the
 * assertions read them.
 */
package tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.controlpoint.ActionCallback;
import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.DeviceIdentity;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDN;
import org.jupnp.support.contentdirectory.AbstractContentDirectoryService;
import org.jupnp.support.contentdirectory.DIDLParser;
import org.jupnp.support.model.BrowseFlag;
import org.jupnp.support.model.BrowseResult;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.SortCriterion;
import org.jupnp.support.model.container.Container;
import org.jupnp.support.model.item.MusicTrack;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The content tree over a content directory of the test's own, browsed locally (jUPnP reads android.os.Build). */
@RunWith(RobolectricTestRunner.class)
public class ContentTreeTest {
    /**
     * Filled by Directory.browse in call order. The test's counts assume the list is empty before
     * the tree is built.
     */
    static final List<String> browsed = new ArrayList<>();

    /** A content directory with one folder at the top, which holds one track. */
    public static class Directory extends AbstractContentDirectoryService {
        @Override
        public BrowseResult browse(String objectID, BrowseFlag browseFlag, String filter, long firstResult,
                                   long maxResults, SortCriterion[] orderby) {
            // The ID is recorded before the reply is built, so every browse shows up, including
            // the first one.
            browsed.add(objectID);
            DIDLContent didl = new DIDLContent();
            // Any ID other than "folder", such as the tree's first request, is answered with the
            // folder container.
            if ("folder".equals(objectID)) {
                didl.addItem(new MusicTrack("track", "folder", "Song", "Artist", "Album", "Artist"));
            } else {
                // Declares a child count of 1, though the track only arrives through its own
                // browse of "folder".
                Container folder = new Container("folder", "0", "Music", "Test", new org.jupnp.support.model.DIDLObject.Class("object.container"), 1);
                didl.addContainer(folder);
            }
            try {
                // Reports 1 returned and 1 total match, which holds in both branches because each
                // adds exactly one object.
                return new BrowseResult(new DIDLParser().generate(didl), 1, 1);
            } catch (Exception e) {
                // Wraps a DIDL generation failure as unchecked, because this browse declares no
                // checked exception.
                throw new IllegalStateException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static LocalService<Directory> directoryService() throws Exception {
        // Binds Directory's annotated actions into a service. The manager then creates the
        // Directory instance that handles calls.
        LocalService<Directory> service = new AnnotationLocalServiceBinder().read(Directory.class);
        service.setManager(new DefaultServiceManager<>(service, Directory.class));
        // Building the device attaches the service to it. The device itself is not kept.
        new LocalDevice(new DeviceIdentity(new UDN(java.util.UUID.randomUUID())), new UDADeviceType("MediaServer", 1),
                new DeviceDetails("Shelf"), service);
        return service;
    }

    /** Runs each action at once, on the service that holds it. */
    static ControlPoint localControlPoint() {
        return (ControlPoint) Proxy.newProxyInstance(ControlPoint.class.getClassLoader(), new Class<?>[]{ControlPoint.class},
                (proxy, method, args) -> {
                    // Only execute with an ActionCallback is handled, and the callback runs on the
                    // caller's thread, so the browse finishes before execute returns. Every other
                    // call does nothing.
                    if (method.getName().equals("execute") && args[0] instanceof ActionCallback) {
                        ((ActionCallback) args[0]).run();
                    }
                    return null;
                });
    }

    /** Waits for the tree's queued updates; an interrupt left on this shared test thread would cut the wait short. */
    static void flushSwing() throws Exception {
        // Clears the interrupt flag first, because invokeAndWait throws InterruptedException if
        // the thread is interrupted.
        Thread.interrupted();
        // An empty task runs after everything queued before it, so when this returns, earlier
        // updates have been applied.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    public void folderIsLoadedWhenItIsExpanded() throws Exception {
        List<String> messages = new ArrayList<>();
        // The overridden onMessage collects messages, so any message the tree reports appears in
        // the first assertion's failure text and fails the final emptiness check.
        ContentTree tree = new ContentTree(localControlPoint(), directoryService()) {
            @Override
            public void onMessage(String message) {
                messages.add(message);
            }
        };
        // Building the tree triggers the first browse, and its node updates are queued on the
        // event thread.
        flushSwing();

        DefaultMutableTreeNode root = tree.getRootNode();
        assertEquals(String.valueOf(messages), 1, root.getChildCount());
        DefaultMutableTreeNode folder = (DefaultMutableTreeNode) root.getChildAt(0);
        assertEquals("Music", ((Container) folder.getUserObject()).getTitle());
        // The folder is not a leaf yet has no children, and only one browse has run, so its
        // contents are not fetched before expansion.
        assertTrue(!folder.isLeaf());
        assertEquals(0, folder.getChildCount());
        assertEquals(1, browsed.size());

        // on the event thread, as a click would: the loader's updates queue there and must not race the expansion
        SwingUtilities.invokeAndWait(() -> tree.expandPath(new TreePath(folder.getPath())));
        flushSwing();

        // The second browse must be "folder", coming after whatever ID the first request used.
        assertEquals(java.util.Arrays.asList(browsed.get(0), "folder"), browsed);
        assertEquals(1, folder.getChildCount());
        DefaultMutableTreeNode track = (DefaultMutableTreeNode) folder.getChildAt(0);
        assertTrue(track.isLeaf());
        // Renders the track as not selected, not expanded, a leaf, at row 2, without focus; the
        // label must show the track's title.
        JLabel label = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, track, false, false, true, 2, false);
        assertEquals("Song", label.getText());
        // No message came through onMessage during construction, either browse or rendering.
        assertTrue(messages.isEmpty());
    }
}
