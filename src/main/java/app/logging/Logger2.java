/*
 * Adds to the SLF4J Logger one log call that takes an int level, one of the constants below, from
 * trace at 0 up to error at 40.
 */
package app.logging;

import org.slf4j.Marker;

public interface Logger2 extends org.slf4j.Logger {

  static final int LEVEL_TRACE = 0;
  static final int LEVEL_DEBUG = 10;
  static final int LEVEL_INFO = 20;
  static final int LEVEL_WARN = 30;
  static final int LEVEL_ERROR = 40;

  public void log(Marker marker, String fqcn, int level, String message,
                  Object[] argArray, Throwable t);
}
