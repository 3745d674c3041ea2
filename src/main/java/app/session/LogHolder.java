/*
 * Holds one Jetty logger, named after AbstractSession, for use by classes in this package.
 */
package app.session;

import org.eclipse.jetty.util.log.Log;
import org.eclipse.jetty.util.log.Logger;

/** The sessions' shared logger. */
final class LogHolder {
    static final Logger LOG = Log.getLogger(AbstractSession.class);

    private LogHolder() {}
}
