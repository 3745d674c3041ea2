/*
 * Keeps one context's sessions in a concurrent map keyed by plain session id, and keeps the id
 * manager's in-use set in step: creating a session adds its id, and removing it with invalidate
 * drops the id. getHttpSession strips any worker suffix through the id manager and touches the
 * session, and notifyAttributeChanged passes attribute changes to the registered listeners.
 */
package app.session;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionContext;

/** Keeps the sessions of one servlet context, with ids from its session id manager. */
public class SessionManager {
    public static final HttpSessionContext sessionContext = null;

    public final ServletContext servletContext;
    public final HashSessionIdManager sessionIdManager;
    public final Map<String, AbstractSession> sessions = new ConcurrentHashMap<>();
    public final List<HttpSessionAttributeListener> attributeListeners = new ArrayList<>();
    public int maxInactiveInterval = -1;
    public boolean useClusterId;

    /** A session as the manager hands it out. */
    public interface SessionAccess extends HttpSession {
        AbstractSession asSession();
    }

    public SessionManager(ServletContext servletContext, HashSessionIdManager sessionIdManager) {
        this.servletContext = servletContext;
        this.sessionIdManager = sessionIdManager;
    }

    public HttpSession newHttpSession(HttpServletRequest request) {
        AbstractSession session = new AbstractSession(this, request) {
        };
        sessions.put(session.getSessionId(), session);
        sessionIdManager.idsInUse.add(session.getSessionId());
        return session;
    }

    public HttpSession getHttpSession(String id) {
        AbstractSession session = sessions.get(sessionIdManager.getId(id));
        // A session whose touch fails is reported as absent but stays in the map, and an unknown
        // id also gives null.
        if (session != null && !session.touch(System.currentTimeMillis())) {
            return null;
        }
        return session;
    }

    public void removeSession(AbstractSession session, boolean invalidate) {
        // Only the call that actually removed the session drops its id, and only when
        // invalidating, so a plain removal leaves the id counted as in use.
        if (sessions.remove(session.getSessionId()) != null && invalidate) {
            sessionIdManager.idsInUse.remove(session.getSessionId());
        }
    }

    public void notifyAttributeChanged(AbstractSession session, String name, Object oldValue, Object value) {
        for (HttpSessionAttributeListener listener : attributeListeners) {
            // The kind of event follows the values: no old value is an add, no new value is a
            // removal, and otherwise it is a replacement carrying the old value.
            if (oldValue == null) {
                listener.attributeAdded(new HttpSessionBindingEvent(session, name, value));
            } else if (value == null) {
                listener.attributeRemoved(new HttpSessionBindingEvent(session, name, oldValue));
            } else {
                listener.attributeReplaced(new HttpSessionBindingEvent(session, name, oldValue));
            }
        }
    }
}
