/*
 * Base of an HTTP session that keeps attributes in a map and tracks its lifecycle: creation,
 * access times, expiry, a request reference count and invalidation. A request should call touch on
 * arrival and leave when done. release invalidates at once when no request holds the session, or
 * defers invalidation to the last leave. Attribute changes fire binding events on the values and
 * notify the owning manager. Most reads and writes of state take the instance lock, while listener
 * callbacks from setAttribute and clearAttributes run outside it.
 */
package app.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSessionActivationListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionContext;
import javax.servlet.http.HttpSessionEvent;

import org.eclipse.jetty.util.log.Logger;
import util2.StringDecoder;

public abstract class AbstractSession implements SessionManager.SessionAccess {
    public static final Logger LOG = LogHolder.LOG;

    public final SessionManager manager;
    /**
     * getId returns this id instead of sessionId when the manager's useClusterId flag is set.
     */
    public final String clusterId;
    public final String sessionId;

    public final long created;
    /**
     * After touch, this holds the time of the previous request rather than the current one, and
     * getLastAccessedTime reports it.
     */
    public long accessTime;
    /**
     * Time of the most recent touch; markPreviousAccess copies it into previousAccessed.
     */
    public long lastAccessed;
    public long previousAccessed;
    /**
     * Zero or negative disables the expiry check in touch, which requires a positive value.
     */
    public long maxInactiveMillis;
    /**
     * Starts at 1 for the creating request; touch adds one and leave removes one, and release and
     * leave use it to decide when invalidation may run.
     */
    public int refCount;
    public boolean newSession;
    public boolean idChanged;
    public boolean invalid;
    /**
     * Set by release while requests still hold the session, so that the leave that drops refCount
     * to zero performs the invalidation.
     */
    public boolean invalidatePending;
    /**
     * replaceAttribute, peekAttribute, putAllAttributes and getAttributeMap touch this map without
     * locking; setAttribute and clearAttributes call replaceAttribute inside synchronized(this).
     */
    public final Map<String, Object> attributes = new HashMap<>();

    /**
     * Builds a brand-new session; the id manager may reuse an id already requested or cached on
     * the request, so sibling sessions can share one id.
     */
    public AbstractSession(SessionManager manager, HttpServletRequest request) {
        this.manager = manager;
        this.newSession = true;
        this.created = System.currentTimeMillis();
        this.sessionId = manager.sessionIdManager.newSessionId(request, created);
        this.clusterId = manager.sessionIdManager.getExtendedId(sessionId, request);
        this.lastAccessed = created;
        this.accessTime = created;
        this.refCount = 1;

        // The manager's interval is in seconds: 1800 becomes 1800000 ms, while 0 or a negative
        // value becomes -1, meaning no expiry.
        int scavengePeriod = manager.maxInactiveInterval;
        this.maxInactiveMillis = scavengePeriod > 0 ? scavengePeriod * 1000L : -1;

        if (LOG.isDebugEnabled()) {
            LOG.debug(StringDecoder.decode("", "") + clusterId + " " + sessionId);
        }
    }

    /**
     * Rebuilds an existing session from stored times and id; newSession keeps its default false,
     * and the cluster id is derived without a request.
     */
    public AbstractSession(SessionManager manager, long created, long accessed, String sessionId) {
        this.manager = manager;
        this.created = created;
        this.sessionId = sessionId;
        this.clusterId = manager.sessionIdManager.getExtendedId(sessionId, null);
        this.lastAccessed = accessed;
        this.accessTime = accessed;
        this.refCount = 1;

        int scavengePeriod = manager.maxInactiveInterval;
        this.maxInactiveMillis = scavengePeriod > 0 ? scavengePeriod * 1000L : -1;

        if (LOG.isDebugEnabled()) {
            LOG.debug(StringDecoder.decode("", "") + clusterId + " " + sessionId);
        }
    }

    // Clears the attributes and marks the session invalid, even if clearing fails
    public void doInvalidate() throws IllegalStateException {
        try {
            LOG.debug(StringDecoder.decode("", ""), sessionId);
            // Attributes are cleared only on the first invalidation, so a repeat call does not
            // fire unbind events again.
            if (isValid()) {
                clearAttributes();
            }
        } finally {
            // In the finally block the session is marked invalid even if a listener throws while
            // attributes are cleared.
            synchronized (this) {
                invalid = true;
            }
        }
    }

    @Override
    public AbstractSession asSession() {
        return this;
    }

    @Override
    public Object getAttribute(String name) {
        synchronized (this) {
            checkValid();
            return attributes.get(name);
        }
    }

    @Deprecated
    @Override
    public Object getValue(String name) throws IllegalStateException {
        return getAttribute(name);
    }

    @Deprecated
    @Override
    public void removeValue(String name) throws IllegalStateException {
        removeAttribute(name);
    }

    @Override
    public long getCreationTime() throws IllegalStateException {
        return created;
    }


    @Override
    public long getLastAccessedTime() throws IllegalStateException {
        checkValid();
        // Returns accessTime, which touch sets to the previous request's time, not to now.
        return accessTime;
    }

    @Deprecated
    @Override
    public String[] getValueNames() throws IllegalStateException {
        synchronized (this) {
            checkValid();
            if (attributes == null) {
                return new String[0];
            }
            return attributes.keySet().toArray(new String[attributes.size()]);
        }
    }

    @Deprecated
    @Override
    public HttpSessionContext getSessionContext() throws IllegalStateException {
        checkValid();
        return SessionManager.sessionContext;
    }

    @Deprecated
    @Override
    public void putValue(String name, Object value) throws IllegalStateException {
        setAttribute(name, value);
    }

    public String getClusterId() {
        return clusterId;
    }

    @Override
    public boolean isNew() throws IllegalStateException {
        checkValid();
        return newSession;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isIdChanged() {
        return idChanged;
    }

    public long getPreviousAccessed() {
        return previousAccessed;
    }

    public boolean isValid() {
        return !invalid;
    }

    public void setIdChanged(boolean changed) {
        this.idChanged = changed;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    public int getRefCount() {
        synchronized (this) {
            return this.refCount;
        }
    }

    public void setRefCount(int ref) {
        synchronized (this) {
            this.refCount = ref;
        }
    }


    public long getLastAccessed() {
        synchronized (this) {
            return this.lastAccessed;
        }
    }


    public void checkValid() throws IllegalStateException {
        if (this.invalid)
            throw new IllegalStateException();
    }


    @Override
    public void removeAttribute(String name) {
        setAttribute(name, null);
    }


    @Override
    public void setAttribute(String name, Object value) {
        Object oldValue;
        synchronized (this) {
            checkValid();
            oldValue = replaceAttribute(name, value);
        }

        // An equal replacement fires no events, though the map still stores the new object. A null
        // value always notifies the manager, even when no attribute was present (old and new both
        // null).
        if (value == null || !value.equals(oldValue)) {
            if (oldValue != null)
                unbindValue(name, oldValue);
            if (value != null)
                bindValue(name, value);

            manager.notifyAttributeChanged(this, name, oldValue, value);
        }
    }


    public void putAllAttributes(Map<String, Object> attributes) {
        this.attributes.putAll(attributes);
    }


    /**
     * Takes a snapshot of the keys under the lock, then removes each, fires unbind and notifies
     * the manager outside the lock. The outer loop repeats if listeners added attributes
     * meanwhile.
     */
    public void clearAttributes() {
        while (attributes != null && attributes.size() > 0) {
            ArrayList<String> keys;
            synchronized (this) {
                keys = new ArrayList<>(attributes.keySet());
            }

            for (String key : keys) {
                Object oldValue;
                synchronized (this) {
                    oldValue = replaceAttribute(key, null);
                }
                unbindValue(key, oldValue);
                manager.notifyAttributeChanged(this, key, oldValue, null);
            }
        }
        if (attributes != null) {
            attributes.clear();
        }
    }

    public int getAttributeCount() {
        synchronized (this) {
            checkValid();
            return attributes.size();
        }
    }


    @Override
    public Enumeration<String> getAttributeNames() {
        synchronized (this) {
            checkValid();
            List<String> names = attributes == null ? Collections.<String>emptyList()
                    : new ArrayList<>(attributes.keySet());
            return Collections.enumeration(names);
        }
    }


    public Set<String> getAttributeNameSet() {
        synchronized (this) {
            return new HashSet<>(attributes.keySet());
        }
    }


    public void bindValue(java.lang.String name, Object value) {
        if (value != null && value instanceof HttpSessionBindingListener)
            ((HttpSessionBindingListener) value).valueBound(new HttpSessionBindingEvent(this, name));
    }


    public void unbindValue(java.lang.String name, Object value) {
        if (value != null && value instanceof HttpSessionBindingListener)
            ((HttpSessionBindingListener) value).valueUnbound(new HttpSessionBindingEvent(this, name));
    }


    /**
     * Creates one shared HttpSessionEvent lazily, only when some value is an activation listener.
     * Listeners are called while the session lock is held.
     */
    public void activateAttributes() {
        synchronized (this) {
            HttpSessionEvent event = null;
            for (Object value : attributes.values()) {
                if (value instanceof HttpSessionActivationListener) {
                    if (event == null)
                        event = new HttpSessionEvent(this);
                    HttpSessionActivationListener listener = (HttpSessionActivationListener) value;
                    listener.sessionDidActivate(event);
                }
            }
        }
    }


    public void passivateAttributes() {
        synchronized (this) {
            HttpSessionEvent event = null;
            for (Object value : attributes.values()) {
                if (value instanceof HttpSessionActivationListener) {
                    if (event == null)
                        event = new HttpSessionEvent(this);
                    HttpSessionActivationListener listener = (HttpSessionActivationListener) value;
                    listener.sessionWillPassivate(event);
                }
            }
        }
    }


    /**
     * Returns false for an invalid or expired session and true when the caller now holds a
     * reference, which it must later give back through leave.
     */
    public boolean touch(long now) {
        synchronized (this) {
            if (invalid) {
                return false;
            }

            newSession = false;

            // Moves the previous access into accessTime before recording now, so the expiry test
            // measures the idle gap before this request.
            accessTime = lastAccessed;
            lastAccessed = now;

            // With maxInactiveMillis 1800000, accessTime 1000 and now 1802000, 1801000 < 1802000,
            // so the session is invalidated and refCount is not incremented.
            if (maxInactiveMillis > 0 && accessTime > 0 && accessTime + maxInactiveMillis < now) {
                invalidate();
                return false;
            }
            refCount++;
            return true;
        }
    }


    public void leave() {
        synchronized (this) {
            refCount--;
            // Completes a release that was deferred while other requests held the session.
            if (this.invalidatePending && this.refCount <= 0) {
                doInvalidate();
            }
        }
    }


    @Override
    public void invalidate() throws IllegalStateException {
        manager.removeSession(this, true);
        doInvalidate();
    }


    /**
     * Always unregisters from the manager. If requests still hold references, it only flags
     * invalidatePending; otherwise it invalidates after leaving the lock.
     */
    public void release() throws IllegalStateException {
        manager.removeSession(this, true);
        boolean invalidate = false;
        synchronized (this) {
            if (!invalid)
                if (refCount > 0)
                    invalidatePending = true;
                else
                    invalidate = true;
        }

        if (invalidate)
            doInvalidate();
    }


    public void markPreviousAccess() {
        synchronized (this) {
            this.previousAccessed = this.lastAccessed;
        }
    }


    @Override
    public String getId() throws IllegalStateException {
        return manager.useClusterId ? clusterId : sessionId;
    }


    public Object peekAttribute(String name) {
        return attributes.get(name);
    }


    /**
     * A null value removes the entry; either way the previous value, or null, is returned to the
     * caller for event dispatch.
     */
    public Object replaceAttribute(String name, Object value) {
        if (value == null) {
            return attributes.remove(name);
        } else {
            return attributes.put(name, value);
        }
    }


    /**
     * Returns the live map itself, so changes through it bypass events and locking.
     */
    public Map<String, Object> getAttributeMap() {
        return attributes;
    }

    @Override
    public String toString() {
        return getClass().getName() + StringDecoder.decode("", "") + getId() + StringDecoder.decode("", "") + hashCode();
    }


    @Override
    public ServletContext getServletContext() {
        return manager.servletContext;
    }


    @Override
    public void setMaxInactiveInterval(int secs) {
        // Unlike the constructors, there is no mapping to -1: 0 stores 0, which also disables
        // expiry, and a negative value stays negative.
        this.maxInactiveMillis = secs * 1000L;
    }


    @Override
    public int getMaxInactiveInterval() {
        // Integer division: the constructor's -1 ms reads back as 0 seconds.
        return (int) (maxInactiveMillis / 1000L);
    }
}
