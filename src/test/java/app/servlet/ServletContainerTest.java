/*
 * Runs the app's gzip output stream and session manager inside an embedded Jetty server on a free
 * local port, started once for the class and stopped after it. GzipServlet writes a prefix of BODY
 * through GzipServletOutputStream, optionally growing its buffer mid-write. SessionServlet
 * creates, reads and invalidates sessions by the id in the query. The cases check raw bytes,
 * decoded text and status codes over HttpURLConnection; the last one uses the id manager directly.
 */
package app.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.GZIPInputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.servlet.gzip.GzipServletOutputStream;
import app.servlet.gzip.RequestContext;
import app.session.HashSessionIdManager;
import app.session.SessionManager;

/** The servlet pieces in a servlet container (Jetty). */
public class ServletContainerTest {
    /**
     * 500 characters of repeated digits, so any size up to 500 can be cut from it.
     */
    static final String BODY = "0123456789".repeat(50);
    static Server server;
    static String base;

    /** Writes the requested number of bytes through the gzip stream, compressing from 100 bytes on; with grow, grows its buffer after the first 10. */
    public static class GzipServlet extends HttpServlet {
        @Override
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            int size = Integer.parseInt(req.getParameter("size"));
            // Per the class comment, 100 is the byte count from which output is compressed.
            GzipServletOutputStream out = new GzipServletOutputStream("gzip", req,
                    new RequestContext(req, resp, 100, 64), "text/plain");
            byte[] body = BODY.substring(0, size).getBytes(StandardCharsets.US_ASCII);
            if (req.getParameter("grow") == null) {
                out.write(body);
            } else {
                // The first 10 bytes are written before growBuffer and the rest after, so size
                // must be at least 10 when grow is given.
                out.write(body, 0, 10);
                out.growBuffer(Integer.parseInt(req.getParameter("grow")));
                out.write(body, 10, size - 10);
            }
            out.close();
        }
    }

    /** Creates, reads and invalidates sessions of the app's session manager. */
    public static class SessionServlet extends HttpServlet {
        SessionManager manager;

        @Override
        public void init() {
            // Each servlet instance starts its own id manager before building the session manager.
            // A start failure is rethrown unchecked because init declares no checked exception.
            HashSessionIdManager ids = new HashSessionIdManager();
            try {
                ids.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            manager = new SessionManager(getServletContext(), ids);
        }

        @Override
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            String op = req.getParameter("op");
            // op must be present. new creates a session, stores user in it and answers the session
            // id.
            if (op.equals("new")) {
                HttpSession session = manager.newHttpSession(req);
                session.setAttribute("user", req.getParameter("user"));
                resp.getWriter().write(session.getId());
                return;
            }
            // Any other op looks the session up by id and answers 404 when none is found.
            HttpSession session = manager.getHttpSession(req.getParameter("id"));
            if (session == null) {
                resp.sendError(404);
            } else if (op.equals("get")) {
                resp.getWriter().write(String.valueOf(session.getAttribute("user")));
            } else {
                // After invalidate, reading an attribute is expected to throw
                // IllegalStateException, which is reported as invalid.
                session.invalidate();
                try {
                    session.getAttribute("user");
                    resp.getWriter().write("still valid");
                } catch (IllegalStateException e) {
                    resp.getWriter().write("invalid");
                }
            }
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        // Port 0 lets the system pick a free port; base is built from the port actually bound once
        // the server starts.
        connector.setPort(0);
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new GzipServlet()), "/gzip");
        context.addServlet(new ServletHolder(new SessionServlet()), "/session");
        server.setHandler(context);
        server.start();
        base = "http://127.0.0.1:" + connector.getLocalPort();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    static HttpURLConnection open(String path, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static String get(String path) throws IOException {
        HttpURLConnection connection = open(path, "GET");
        // A non-200 response comes back as its status code text, so a case can compare it with
        // "404".
        if (connection.getResponseCode() != 200) {
            return String.valueOf(connection.getResponseCode());
        }
        return new String(read(connection.getInputStream()), StandardCharsets.UTF_8);
    }

    @Test
    public void gzipStreamCompressesPastItsThreshold() throws IOException {
        byte[] large = read(open("/gzip?size=400", "GET").getInputStream());
        // The first two bytes must be the gzip magic bytes, and decompressing must restore the
        // first 400 characters.
        assertEquals(0x1f, large[0] & 0xff);
        assertEquals(0x8b, large[1] & 0xff);
        assertEquals(BODY.substring(0, 400), new String(read(new GZIPInputStream(
                new java.io.ByteArrayInputStream(large))), StandardCharsets.US_ASCII));

        // 40 bytes is under the threshold of 100, so the body comes back uncompressed.
        byte[] small = read(open("/gzip?size=40", "GET").getInputStream());
        assertEquals(BODY.substring(0, 40), new String(small, StandardCharsets.US_ASCII));
    }

    @Test
    public void bytesWrittenAfterTheBufferGrowsAreSent() throws IOException {
        // With grow set to 128, all 40 bytes must arrive, including the 30 written after the
        // buffer grew.
        assertEquals(BODY.substring(0, 40), get("/gzip?size=40&grow=128"));
    }

    @Test
    public void sessionKeepsItsAttributesUntilInvalidated() throws IOException {
        String id = get("/session?op=new&user=ada");
        String other = get("/session?op=new&user=bob");
        // Two sessions get distinct ids. Invalidating the first gives invalid and then 404 for its
        // id, while the second still answers bob.
        assertNotEquals(id, other);
        assertEquals("ada", get("/session?op=get&id=" + id));
        assertEquals("invalid", get("/session?op=invalidate&id=" + id));
        assertEquals("404", get("/session?op=get&id=" + id));
        assertTrue(get("/session?op=get&id=" + other).equals("bob"));
    }

    @Test
    public void sessionIdsAreMadeWithoutARequest() throws Exception {
        HashSessionIdManager ids = new HashSessionIdManager();
        ids.start();
        // newSessionId accepts a null request, and the id must be non-empty under each of the
        // three random setups.
        assertFalse(ids.newSessionId(null, 1L).isEmpty());
        // Seeding with 7 fixes the random sequence for the reseed check that follows.
        ids.setRandom(new Random(7));
        ids.setReseedModulus(Math.abs(new Random(7).nextLong()) - 1); // the first number reseeds
        assertFalse(ids.newSessionId(null, 2L).isEmpty());
        // The field is set directly to cover the weak random source.
        ids.useWeakRandom = true;
        assertFalse(ids.newSessionId(null, 3L).isEmpty());
    }
}
