package app.session;

import java.security.SecureRandom;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.server.z_2;

import lifecycle.AbstractLifeCycle;
import logging.Logger2;
import logging.LoggerFactory;
import util2.StringDecoder;

public abstract class RandomSessionIdManager extends AbstractLifeCycle implements z_2 {
    public String workerName;
    public long reseedModulus = 100000L;
    public boolean useWeakRandom;
    public Random random;

    public final static String requestIdAttributeName = StringDecoder.decode("", "");
    public static final Logger2 LOG = LoggerFactory.getLogger(RandomSessionIdManager.class);

    public RandomSessionIdManager() {
    }

    public RandomSessionIdManager(Random random) {
        this.random = random;
    }


    public synchronized void setRandom(Random r) {
        this.random = r;
        this.useWeakRandom = false;
    }


    public Random getRandom() {
        return this.random;
    }


    public void setWorkerName(String name) {
        if (name.contains(StringDecoder.decode("", ""))) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        this.workerName = name;
    }


    @Override
    public String v0() {
        return this.workerName;
    }


    public long getReseedModulus() {
        return reseedModulus;
    }


    public void setReseedModulus(long reseedModulus) {
        this.reseedModulus = reseedModulus;
    }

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
    public String G0(HttpServletRequest request, long key) {
        synchronized (this) {
            String requested_id;

            if (request != null) {
                String requestedSessionId = request.G();
                if (requestedSessionId != null) {
                    requested_id = t2(requestedSessionId);
                    if (A0(requested_id)) {
                        return requested_id;
                    }
                }
                requested_id = (String) request.a(requestIdAttributeName);
                if (requested_id != null && A0(requested_id)) {
                    return requested_id;
                }
            }

            //Никакой сессии не существует, поэтому сделать новый идентификатор
            String id = null;
            while (id == null || id.length() == 0 || A0(id)) {
                long r = useWeakRandom ?
                        hashCode() ^ Runtime.getRuntime().freeMemory() ^ random.nextInt() ^ (((long) request.hashCode()) << 32)
                        : random.nextLong();

                if (r < 0)
                    r = -r;

                if (reseedModulus > 0 && r % reseedModulus == 1) {
                    LOG.debug(StringDecoder.decode("", ""), this);
                    if (random instanceof SecureRandom)
                        ((SecureRandom) random).setSeed(((SecureRandom) random).generateSeed(8));
                    else
                        random.setSeed(random.nextLong() ^ System.currentTimeMillis() ^ request.hashCode() ^ Runtime.getRuntime().freeMemory());
                }
                long r2 = useWeakRandom ?
                        (hashCode() ^ Runtime.getRuntime().freeMemory() ^ random.nextInt()) ^ (((long) request.hashCode()) << 32)
                        : random.nextLong();
                if (r2 < 0)
                    r2 = -r2;

                id = Long.toString(r, 36) + Long.toString(r2, 36);
                if (workerName != null)
                    id = workerName + id;
            }

            //сохранить в атрибут запроса
            request.c(requestIdAttributeName, id);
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
