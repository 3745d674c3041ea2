/*
 * Tracks the session ids in use in a concurrent set, on top of RandomSessionIdManager's id
 * creation. An id may carry a worker suffix after a dot: getId strips it before a lookup, and
 * getExtendedId appends it. renewSessionId swaps the old id for a fresh one in the set.
 */
package app.session;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.server.session.HouseKeeper;
import org.eclipse.jetty.server.session.SessionHandler;

/** Random session ids, with the ids in use kept in memory. */
public class HashSessionIdManager extends RandomSessionIdManager {
    public final Set<String> idsInUse = ConcurrentHashMap.newKeySet();
    public HouseKeeper houseKeeper;

    @Override
    public boolean isIdInUse(String id) {
        // For example, "abc.node1" is looked up as "abc", and a null id is never in use.
        return id != null && idsInUse.contains(getId(id));
    }

    @Override
    public void expireAll(String id) {
        idsInUse.remove(id);
    }

    @Override
    public void invalidateAll(String id) {
        idsInUse.remove(id);
    }

    @Override
    public String getId(String qualifiedId) {
        int dot = qualifiedId.lastIndexOf('.');
        // Only the last dot counts, and a dot at index 0 leaves the id whole, so "a.b.c" becomes
        // "a.b" and ".x" stays ".x".
        return dot > 0 ? qualifiedId.substring(0, dot) : qualifiedId;
    }

    @Override
    public String getExtendedId(String id, HttpServletRequest request) {
        return workerName == null ? id : id + '.' + workerName;
    }

    @Override
    public String renewSessionId(String oldId, String oldExtendedId, HttpServletRequest request) {
        String id = newSessionId(request, System.currentTimeMillis());
        idsInUse.remove(oldId);
        idsInUse.add(id);
        return id;
    }

    @Override
    public Set<SessionHandler> getSessionHandlers() {
        return Collections.emptySet();
    }

    @Override
    public void setSessionHouseKeeper(HouseKeeper houseKeeper) {
        this.houseKeeper = houseKeeper;
    }

    @Override
    public HouseKeeper getSessionHouseKeeper() {
        return houseKeeper;
    }
}
