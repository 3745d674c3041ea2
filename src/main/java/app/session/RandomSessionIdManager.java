/*
 * Generates session ids from two random longs written in base 36, optionally prefixed with a
 * worker name, while holding the instance lock. An id the client already requested, or one cached
 * on the request attribute, is reused if that id is in use, so all sessions created in one request
 * share an id. Randomness comes from SecureRandom, with a plain Random fallback mixed with hash
 * codes and free memory. The generator is seeded or reseeded in doStart through initRandom.
 */
package app.session;

import java.security.SecureRandom;
import java.util.Objects;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.server.SessionIdManager;

import org.eclipse.jetty.util.component.AbstractLifeCycle;
import org.eclipse.jetty.util.log.Log;
import org.eclipse.jetty.util.log.Logger;
import util2.StringDecoder;

public abstract class RandomSessionIdManager extends AbstractLifeCycle implements SessionIdManager {
    public String workerName;
    /**
     * Reseed when a generated value modulo this equals 1; with 100000 that is roughly one id in a
     * hundred thousand, and zero or negative disables reseeding.
     */
    public long reseedModulus = 100000L;
    /**
     * Set only when SecureRandom could not be created; it switches id generation to the
     * mixed-entropy formula.
     */
    public boolean useWeakRandom;
    public Random random;

    /**
     * Request attribute under which a freshly generated id is cached, so later sessions in the
     * same request reuse it.
     */
    public final static String requestIdAttributeName = StringDecoder.decode("", "");
    public static final Logger LOG = Log.getLogger(RandomSessionIdManager.class);

    public RandomSessionIdManager() {
    }

    public RandomSessionIdManager(Random random) {
        this.random = random;
    }


    /**
     * Clears the weak flag, so a supplied generator is always used directly through nextLong.
     */
    public synchronized void setRandom(Random r) {
        this.random = r;
        this.useWeakRandom = false;
    }


    public Random getRandom() {
        return this.random;
    }


    /**
     * Names containing a forbidden substring are rejected with IllegalArgumentException before
     * they can prefix ids.
     */
    public void setWorkerName(String name) {
        if (name.contains(StringDecoder.decode("", ""))) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        this.workerName = name;
    }


    @Override
    public String getWorkerName() {
        return this.workerName;
    }


    public long getReseedModulus() {
        return reseedModulus;
    }


    public void setReseedModulus(long reseedModulus) {
        this.reseedModulus = reseedModulus;
    }

    /**
     * Creates a SecureRandom when none was supplied, falling back to Random and the weak flag on
     * failure. A supplied generator is instead reseeded by mixing its next value with time,
     * hashCode and free memory.
     */
    public void initRandom() {
        if (random == null) {
            try {
                random = new SecureRandom();
            } catch (Exception e) {
                LOG.warn(StringDecoder.decode("", ""), e);
                random = new Random();
                useWeakRandom = true;
            }
        } else {
            random.setSeed(random.nextLong() ^ System.currentTimeMillis() ^ hashCode() ^ Runtime.getRuntime().freeMemory());
        }
    }

    @Override
    public String newSessionId(HttpServletRequest request, long key) {
        synchronized (this) {
            String requested_id;

            if (request != null) {
                String requestedSessionId = request.getRequestedSessionId();
                // A client-requested id is converted with getId and reused only when isIdInUse
                // confirms that a session with it still exists.
                if (requestedSessionId != null) {
                    requested_id = getId(requestedSessionId);
                    if (isIdInUse(requested_id)) {
                        return requested_id;
                    }
                }
                requested_id = (String) request.getAttribute(requestIdAttributeName);
                if (requested_id != null && isIdInUse(requested_id)) {
                    return requested_id;
                }
            }

            //Никакой сессии не существует, поэтому сделать новый идентификатор
            String id = null;
            // Retries until it produces a non-empty id that is not already in use.
            while (id == null || id.length() == 0 || isIdInUse(id)) {
                // The weak path puts the request's hash code (0 for null) in the upper 32 bits,
                // XORed with instance hash, free memory and nextInt.
                long r = useWeakRandom ?
                        hashCode() ^ Runtime.getRuntime().freeMemory() ^ random.nextInt() ^ (((long) Objects.hashCode(request)) << 32)
                        : random.nextLong();

                if (r < 0)
                    r = -r;

                // A SecureRandom reseeds from 8 freshly generated seed bytes; any other Random
                // reseeds by mixing time, request hash and free memory.
                if (reseedModulus > 0 && r % reseedModulus == 1) {
                    LOG.debug(StringDecoder.decode("", ""), this);
                    if (random instanceof SecureRandom)
                        ((SecureRandom) random).setSeed(((SecureRandom) random).generateSeed(8));
                    else
                        random.setSeed(random.nextLong() ^ System.currentTimeMillis() ^ Objects.hashCode(request) ^ Runtime.getRuntime().freeMemory());
                }
                long r2 = useWeakRandom ?
                        (hashCode() ^ Runtime.getRuntime().freeMemory() ^ random.nextInt()) ^ (((long) Objects.hashCode(request)) << 32)
                        : random.nextLong();
                if (r2 < 0)
                    r2 = -r2;

                // For r = 35 and r2 = 36 this gives "z" + "10" = "z10", and with worker name w1 it
                // becomes "w1z10".
                id = Long.toString(r, 36) + Long.toString(r2, 36);
                if (workerName != null)
                    id = workerName + id;
            }

            //сохранить в атрибут запроса
            if (request != null)
                request.setAttribute(requestIdAttributeName, id);
            return id;
        }
    }

    @Override
    public void doStart() throws Exception {
        initRandom();
    }

    @Override
    public void doStop() throws Exception {
    }
}
